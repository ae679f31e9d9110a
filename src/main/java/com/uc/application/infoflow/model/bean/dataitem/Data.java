/*
 * Parses one feed response into an ordered list of regular items, an ordered list of banners, and
 * per-type maps holding the parsed bodies those entries point to. Each list entry carries only an
 * id and a map name; parseItemMapData uses the map name to pick a top-level JSON object (articles,
 * specials, sportlives, stocks, topics, wemedias or constellations) and parses the body stored
 * there under that id. Items are mapped before banners and the maps keep the first body stored for
 * an id, so an id shared by both is parsed once. collectArticleIds later walks the same lists to
 * gather ids, expanding specials into their child ids.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import android.text.TextUtils;

import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.CommonItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.ConstellationItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.SpecialItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.SportsItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.StocksItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.TopicItem;
import com.uc.application.infoflow.model.bean.dataitem.carditem.WeMediasItem;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Data implements InfoFlowJsonConstDef{
    /**
     * Banner entries in response order; stays null when the response has no non-empty banners
     * array, which getItemAndBannerCount counts as zero.
     */
    private List<Item> banners;
    /**
     * Parsed bodies keyed by entry id; this and the other maps are created lazily by their
     * getters, so reading through a getter never yields null.
     */
    private Map<String, ArticleItem> articles;
    private Map<String, ConstellationItem> constellations;
    private Map<String, SpecialItem> specials;
    private Map<String, SportsItem> sportlives;
    private Map<String, StocksItem> stocks;
    private Map<String, TopicItem> topics;
    private Map<String, WeMediasItem> wemedias;
    private List<Item> items;// 普通items
    private PullDownHint pull_down_hint;
    /**
     * Always set by parse, and empty when the response carries no non-empty ids.
     */
    private List<String> remove_ids;
    /**
     * Filled from is_clean_cache with optInt, so a missing or non-numeric value reads as 0.
     */
    private int is_clean_cache;


    /**
     * Appends the ids one list entry contributes: its own id for articles, sportlives, topics and
     * stocks entries if non-empty, and for a specials entry the ids of every non-null child of the
     * SpecialItem stored under its id. Other map names, such as wemedias and constellations, add
     * nothing. Example: a specials entry s1 whose SpecialItem has children c1 and c2 adds c1 and
     * c2, not s1. Ids are not deduplicated.
     */
    private void addAllIdsToIdList(String map, String id,Map<String, SpecialItem> specialIdToDataMap ,ArrayList<String> ids) {
        if ("articles".equals(map) || "sportlives".equals(map) || "topics".equals(map) || "stocks".equals(map))
        {
            if (!TextUtils.isEmpty(id))
            {
                ids.add(id);
            }
        }
        else
        {
            // The special must already be parsed into specialIdToDataMap, so only specials whose
            // body was present in the response are expanded.
            if (("specials".equals(map)) && (specialIdToDataMap != null) && (specialIdToDataMap.size() > 0))
            {
                SpecialItem groupItemData = specialIdToDataMap.get(id);
                if (groupItemData != null)
                {
                    List<CommonItem> commonItems = groupItemData.items;
                    if ((commonItems != null) && (commonItems.size() > 0))
                    {
                        for (CommonItem commonItem : commonItems)
                        {
                            if (commonItem != null)
                            {
                                // Child ids are added as they are, without the empty check applied
                                // to top-level ids.
                                ids.add(commonItem.id);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Items are mapped first, then banners, whose bodies are parsed only for ids not already
     * stored; PullDownHint.parse runs last and receives the Data filled by the earlier steps.
     */
    public static Data parse(JSONObject json)
    {
        Data data = new Data();
        parseItemsData(json, data);
        // Banners go through the same map parsing as items, so their bodies land in the same
        // shared maps.
        parseBannersData(json, data);
        parseRemoveIds(json, data);
        data.setIs_clean_cache(json.optInt("is_clean_cache"));
        PullDownHint.parse(json, data);
        return data;
    }
    
    private static void parseBannersData(JSONObject json, Data data)
    {
        if (json != null)
        {
            List<Item> banners = parseItems(json, "banners");
            if (banners != null)
            {
                data.setBanners(banners);
                parseItemMapData(banners, json, data);
            }
        }
    }

    /**
     * For each entry, the map name picks the matching top-level JSON object and the entry id picks
     * the body inside it; that type's parse method builds the body, which is stored under the id.
     * Example: entry {id: a1, map: articles} looks up json.articles.a1 and stores
     * ArticleItem.parse of it under a1. Entries with an unknown map name, or whose top-level
     * object or body is missing, are skipped.
     */
    private static void parseItemMapData(List<Item> items, JSONObject json, Data data)
    {
        if ((items != null) && (items.size() > 0))
        {
            JSONObject articlesDataMap = json.optJSONObject("articles");
            JSONObject specialDataMap = json.optJSONObject("specials");
            JSONObject groupsDataMap = json.optJSONObject("sportlives");
            JSONObject stocksDataMap = json.optJSONObject("stocks");
            JSONObject topicsDataMap = json.optJSONObject("topics");
            JSONObject wemediasDataMap = json.optJSONObject("wemedias");
            JSONObject constellationsDataMap = json.optJSONObject("constellations");
            
            // These getters create the maps when absent, so the puts below always have a target,
            // and the items pass and the banners pass fill the same maps.
            Map<String, ArticleItem> articlesData = data.getArticles();
            Map<String, SpecialItem> specialsData = data.getSpecials();
            Map<String, SportsItem> sportliveData = data.getSportlives();
            Map<String, StocksItem> stocksData = data.getStocks();
            Map<String, TopicItem> topicsData = data.getTopics();
            Map<String, WeMediasItem> weMediasData = data.getWemedias();
            Map<String, ConstellationItem> constellationsData = data.getConstellations();
            for (int i = 0; i < items.size(); i++)
            {
                Item Item = items.get(i);
                if (("articles".equals(Item.getMap())) && (articlesDataMap != null))
                {
                    JSONObject articleJson = articlesDataMap.optJSONObject(Item.getId());
                    // The containsKey check means a body already stored, from an earlier entry or
                    // from the items pass when banners run, is not parsed again.
                    if ((articleJson != null) && (!articlesData.containsKey(Item.getId())))
                    {
                        ArticleItem articie = ArticleItem.parse(articleJson);
                        articlesData.put(Item.getId(), articie);
                    }
                }
                else if (("specials".equals(Item.getMap())) && (specialDataMap != null))
                {
                    JSONObject specialsJson = specialDataMap.optJSONObject(Item.getId());
                    if ((specialsJson != null) && (!specialsData.containsKey(Item.getId())))
                    {
                    	SpecialItem specialData = SpecialItem.parse(specialsJson);
                        specialsData.put(Item.getId(), specialData);
                    }
                }
                else if (("sportlives".equals(Item.getMap())) && (groupsDataMap != null))
                {
                    JSONObject groupsJson = groupsDataMap.optJSONObject(Item.getId());
                    if ((groupsJson != null) && (!sportliveData.containsKey(Item.getId())))
                    {
                    	SportsItem sportUpData = SportsItem.parse(groupsJson);
                        sportliveData.put(Item.getId(), sportUpData);
                    }
                }
                else if (("stocks".equals(Item.getMap())) && (stocksDataMap != null))
                {
                    JSONObject stocksJson = stocksDataMap.optJSONObject(Item.getId());
                    if ((stocksJson != null) && (!stocksData.containsKey(Item.getId())))
                    {
                    	StocksItem stocksItemData = StocksItem.parse(stocksJson);
                        stocksData.put(Item.getId(), stocksItemData);
                    }
                }
                else if (("topics".equals(Item.getMap())) && (topicsDataMap != null))
                {
                    JSONObject topicsJson = topicsDataMap.optJSONObject(Item.getId());
                    if ((topicsJson != null) && (!topicsData.containsKey(Item.getId())))
                    {
                    	TopicItem topicData = TopicItem.parse(topicsJson);
                        topicsData.put(Item.getId(), topicData);
                    }
                }
                else if (("wemedias".equals(Item.getMap())) && (wemediasDataMap != null))
                {
                    JSONObject wemediasJson = wemediasDataMap.optJSONObject(Item.getId());
                    if ((wemediasJson != null) && (!weMediasData.containsKey(Item.getId())))
                    {
                    	WeMediasItem weMediasItemData = WeMediasItem.parse(wemediasJson);
                        weMediasData.put(Item.getId(), weMediasItemData);
                    }
                }
                else if (("constellations".equals(Item.getMap())) && (constellationsDataMap != null))
                {
                    JSONObject constellationsJson = constellationsDataMap.optJSONObject(Item.getId());
                    if ((constellationsJson != null) && (!constellationsData.containsKey(Item.getId())))
                    {
                    	ConstellationItem constellationData = ConstellationItem.parse(constellationsJson, true);
                        constellationsData.put(Item.getId(), constellationData);
                    }
                }
            }
        }
    }
    
    /**
     * Reads the named array into bare id-and-map entries, skipping non-object elements; a missing
     * id or map becomes an empty string through optString. Returns null, not an empty list, when
     * the array is absent or empty, which leaves the caller's field unset.
     */
    private static List<Item> parseItems(JSONObject json, String array)
    {
        List<Item> listDatas = null;
        if (json != null)
        {
            JSONArray filedItemsJson = json.optJSONArray(array);
            if ((filedItemsJson != null) && (filedItemsJson.length() > 0))
            {
                listDatas = new ArrayList();
                for (int i = 0; i < filedItemsJson.length(); i++)
                {
                    // The json parameter is reused for each element; the array was already
                    // fetched, so the outer object is not needed again.
                    json = filedItemsJson.optJSONObject(i);
                    if (json != null)
                    {
                    	Item item = new Item();
                        item.setId(json.optString("id"));
                        item.setMap(json.optString("map"));
                        listDatas.add(item);
                    }
                }
            }
        }
        return listDatas;
    }
    
    private static void parseItemsData(JSONObject json, Data data)
    {
        if (json != null)
        {
            List<Item> listItems = parseItems(json, "items");
            if (listItems != null)
            {
                data.setItems(listItems);
                parseItemMapData(listItems, json, data);
            }
        }
    }

    /**
     * Keeps the non-empty strings of remove_ids in order and always stores a list, empty when the
     * key is missing, so getRemove_ids is non-null after parse.
     */
    private static void parseRemoveIds(JSONObject json, Data data)
    {
        List<String> removeListData = new ArrayList();
        JSONArray removeIds = json.optJSONArray("remove_ids");
        if ((removeIds != null) && (removeIds.length() > 0)) {
            for (int i = 0; i < removeIds.length(); i++)
            {
                String remove = removeIds.optString(i);
                if (!TextUtils.isEmpty(remove)) {
                    removeListData.add(remove);
                }
            }
        }
        data.setRemove_ids(removeListData);
    }
    
    /**
     * Collects ids from items first, then banners, each in list order, passing every non-null
     * entry to addAllIdsToIdList; returns an empty list when both are null or empty. A specials
     * entry contributes its children's ids, and an id present in both lists appears twice.
     */
    public List<String> collectArticleIds()
    {
        List<Item> mItems = getItems();
        ArrayList<String> ids = new ArrayList();
        if ((mItems != null) && (mItems.size() > 0))
        {
            Map<String, SpecialItem> specialIdToDataMap = getSpecials();
            for (Item Item : mItems)
            {
                if (Item != null) {
                    addAllIdsToIdList(Item.getMap(), Item.getId(), specialIdToDataMap, ids);
                }
            }
        }
        List<Item> mBanners = getBanners();
        if ((mBanners != null) && (mBanners.size() > 0))
        {
            Map<String, SpecialItem> specialIdToDataMap = getSpecials();
            for (Item itemBanner : mBanners)
            {
                if (itemBanner != null) {
                    addAllIdsToIdList(itemBanner.getMap(), itemBanner.getId(), specialIdToDataMap, ids);
                }
            }
        }
        return ids;
    }
    
    public Map<String, ArticleItem> getArticles() {
        if (articles == null) {
            articles = new HashMap();
        }
        return articles;
    }
    
    public List<Item> getBanners() {
        return banners;
    }

    public Map<String, ConstellationItem> getConstellations() {
        if (constellations == null) {
            constellations = new HashMap();
        }
        return constellations;
    }

    public int getIs_clean_cache() {
        return is_clean_cache;
    }

    /**
     * A null list counts as zero; example: 5 items and no banners array gives 5.
     */
    public int getItemAndBannerCount() {
        int count = 0 + (items != null ? items.size() : 0);
        return count + (banners != null ? banners.size() : 0);
    }
    
    public List<Item> getItems() {
        return items;
    }
    
    public PullDownHint getPull_down_hint() {
        return pull_down_hint;
    }

    public List<String> getRemove_ids()
    {
        return remove_ids;
    }
    
    public Map<String, SpecialItem> getSpecials()
    {
        if (specials == null) {
            specials = new HashMap();
        }
        return specials;
    }

    public Map<String, SportsItem> getSportlives()
    {
        if (sportlives == null) {
            sportlives = new HashMap();
        }
        return sportlives;
    }

    public Map<String, StocksItem> getStocks()
    {
        if (stocks == null) {
            stocks = new HashMap();
        }
        return stocks;
    }

    public Map<String, TopicItem> getTopics()
    {
        if (topics == null) {
            topics = new HashMap();
        }
        return topics;
    }

    public Map<String, WeMediasItem> getWemedias()
    {
        if (wemedias == null) {
            wemedias = new HashMap();
        }
        return wemedias;
    }

    /**
     * True when items and banners are both null or empty, which follows whenever the response had
     * neither array or only empty ones.
     */
    public boolean isEmpty()
    {
        return getItemAndBannerCount() <= 0;
    }

    public void setArticles(Map<String, ArticleItem> articles) {
        this.articles = articles;
    }

    public void setBanners(List<Item> banners) {
        this.banners = banners;
    }
    
    public void setIs_clean_cache(int is_clean_cache) {
        this.is_clean_cache = is_clean_cache;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
    
    public void setPull_down_hint(PullDownHint pull_down_hint) {
        this.pull_down_hint = pull_down_hint;
    }

    public void setRemove_ids(List<String> remove_ids) {
        this.remove_ids = remove_ids;
    }

    public void setSpecials(Map<String, SpecialItem> specials) {
        this.specials = specials;
    }

    public void setSportlives(Map<String, SportsItem> sportUpData) {
        sportlives = sportUpData;
    }
    
    public void setStocks(Map<String, StocksItem> stocksData) {
        stocks = stocksData;
    }

    public void setTopics(Map<String, TopicItem> topicUpData)
    {
        topics = topicUpData;
    }

    public void setWemedias(Map<String, WeMediasItem> weMediasData)
    {
        wemedias = weMediasData;
    }
}
