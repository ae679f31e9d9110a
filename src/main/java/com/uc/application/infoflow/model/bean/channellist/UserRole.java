/*
 * Describes interest tags: a fixed set of tag names with a lazily built map from name to channel
 * id, and per-instance tag state (name, chosen, whether it came from the server). parse builds
 * instances from a response object's data.roles array, findChannelId turns a tag name into a
 * channel id, and getHardCodeTags supplies a default tag list whose names all have ids in that
 * map.
 */
package com.uc.application.infoflow.model.bean.channellist;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标签
 */
public class UserRole implements InfoFlowJsonConstDef {
    public final static String TAG_SCIENCE = "科学";
    public final static String TAG_VIDEO = "影视";
    public final static String TAG_COMIC = "动漫";
    public final static String TAG_FOOTBALL = "足球";
    public final static String TAG_BODY = "美容瘦身";
    public final static String TAG_BABY = "育儿";

    public final static String TAG_CAR = "汽车";
    public final static String TAG_SOCIAL = "社会";
    public final static String TAG_STOCK = "股票";
    public final static String TAG_ENTERTAINMENT = "娱乐";
    public final static String TAG_TECHNOLOGY = "科技";

    public final static String TAG_HOTNEWS = "头条";
    public final static String TAG_FUN = "搞笑";
    public final static String TAG_GAME = "游戏";
    public final static String TAG_KNOWLEDGE = "冷知识";
    public final static String TAG_FOOD = "美食";
    public final static String TAG_EDUCATION = "教育";
    public final static String TAG_HISTORY = "历史";
    public final static String TAG_PHOTOGRAPH = "摄影";
    public final static String TAG_IMMIGRATION = "移民";
    public final static String TAG_FANTASY = "奇闻";
    public final static String TAG_CONSTELLATION = "星座";
    public final static String TAG_HOME = "家居";
    public final static String TAG_FASION = "时尚";
    public final static String TAG_TRAVEL = "旅游";
    public final static String TAG_MILITARY = "军事";
    public final static String TAG_FINANCE = "财经";
    public final static String TAG_JOB = "职场";
    public final static String TAG_NBA = "NBA";
    public final static String TAG_MALE_AND_FEMALE = "男女";
    public final static String TAG_GOSSIP = "八卦";
    public final static String TAG_ANTIQUE = "文玩";
    public final static String TAG_BEAUTI_STORY = "美文";
    public final static String TAG_EDUCATION_ABROAD = "留学";
    public final static String TAG_HEALTHY = "养生";
    public final static String TAG_HOUSE = "房产";


    /**
     * Built on the first findChannelId call and reused afterwards; nothing else fills it.
     */
    private static Map<String, Long> sRoleIDMap = null;

    /**
     * Returns the id stored for the tag name, or -1 when the name is absent, including a null key
     * and constants with no map entry such as TAG_SCIENCE or TAG_VIDEO. For example TAG_HOTNEWS
     * gives 100, the id ChannelItem treats as fixed and recommended.
     */
    public static long findChannelId(String key) {
        if (null == sRoleIDMap) {
            sRoleIDMap = new HashMap<String, Long>();
            initRoleIDMap(sRoleIDMap);
        }

        return sRoleIDMap.containsKey(key) ? sRoleIDMap.get(key) : -1;
    }

    /**
     * Maps 28 of the tag constants to ids; the rest, such as TAG_COMIC, TAG_JOB and TAG_GOSSIP,
     * have no entry, so lookups for them yield -1. The first fourteen entries match
     * getHardCodeTags in the same order.
     */
    private static void initRoleIDMap(Map<String, Long> localMap) {
        localMap.put(TAG_HOTNEWS, 100L);
        localMap.put(TAG_NBA, 90002L);
        localMap.put(TAG_FOOTBALL, 923258246L);
        localMap.put(TAG_ENTERTAINMENT, 179223212L);
        localMap.put(TAG_FUN, 10013L);
        localMap.put(TAG_TECHNOLOGY, 1525483516L);
        localMap.put(TAG_KNOWLEDGE, 1911322354L);
        localMap.put(TAG_SOCIAL, 1192652582L);
        localMap.put(TAG_HISTORY, 701104723L);
        localMap.put(TAG_MILITARY, 1105405272L);
        localMap.put(TAG_MALE_AND_FEMALE, 1099189934L);
        localMap.put(TAG_FINANCE, 26325229L);
        localMap.put(TAG_CAR, 323644874L);
        localMap.put(TAG_HEALTHY, 472933935L);
        localMap.put(TAG_BABY, 408250330L);
        localMap.put(TAG_HOME, 90003L);
        localMap.put(TAG_EDUCATION, 681723207L);
        localMap.put(TAG_TRAVEL, 1972619079L);
        localMap.put(TAG_ANTIQUE, 10005L);
        localMap.put(TAG_FANTASY, 715945925L);
        localMap.put(TAG_EDUCATION_ABROAD, 90004L);
        localMap.put(TAG_FASION, 1213442674L);
        localMap.put(TAG_HOUSE, 586710362L);
        localMap.put(TAG_CONSTELLATION, 10008L);
        localMap.put(TAG_GAME, 169476544L);
        localMap.put(TAG_BODY, 90005L);
        localMap.put(TAG_STOCK, 90001L);
        localMap.put(TAG_FOOD, 10000L);
    }

    /**
     * Returns a fresh array each call, so callers may change it without affecting others; its 14
     * names follow the first 14 map entries in the same order, so each has an id.
     */
    public static String[] getHardCodeTags() {
        return new String[]{
                TAG_HOTNEWS
                , TAG_NBA
                , TAG_FOOTBALL
                , TAG_ENTERTAINMENT
                , TAG_FUN
                , TAG_TECHNOLOGY
                , TAG_KNOWLEDGE
                , TAG_SOCIAL
                , TAG_HISTORY
                , TAG_MILITARY
                , TAG_MALE_AND_FEMALE
                , TAG_FINANCE
                , TAG_CAR
                , TAG_HEALTHY
        };
    }

    private boolean isChosen;
    private String name;
    private boolean fromServer;

    public UserRole() {
        // Instances built locally start as not from the server; parse sets the flag to true.
        fromServer = false;
    }

    /**
     * Always returns a list, empty when the object, its data object or the roles array is missing.
     * Each element becomes a role named by its name key (empty string if absent) and marked as
     * from the server, with chosen left false.
     */
    public static List<UserRole> parse(JSONObject jsonObject) {
        List<UserRole> m_userRoles = new ArrayList<UserRole>();
        if (jsonObject != null) {
            final JSONObject rolesData = jsonObject.optJSONObject("data");
            if (rolesData != null) {
                final JSONArray roles = rolesData.optJSONArray("roles");
                if (roles != null) {
                    try {
                        for (int i = 0; i < roles.length(); i++) {
                            // getJSONObject throws when an element is not an object; the catch
                            // ends the loop, so roles read before that element are kept and later
                            // ones are lost. For example, a bad element at index 2 of five yields
                            // two roles.
                            final JSONObject roleJson = roles.getJSONObject(i);
                            if (roleJson != null) {
                                UserRole role = new UserRole();
                                role.setName(roleJson.optString("name"));
                                role.setFromServer(true);
                                m_userRoles.add(role);
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        }

        return m_userRoles;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean isChosen) {
        this.isChosen = isChosen;
    }
}
