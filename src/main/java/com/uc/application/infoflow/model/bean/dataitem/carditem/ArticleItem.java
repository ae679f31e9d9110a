/*
 * Turns one article JSON object into an ArticleItem, filling the shared CommonItem fields first
 * and then the article's own scalars, media lists, tags, comments and author data. The
 * one-argument parse always returns an item, which keeps its defaults when the JSON is null. The
 * two-argument form fills a caller-supplied item in place and does nothing if either argument is
 * null. Scalars are read with the org.json opt getters, so a missing key gives an empty string, 0
 * or false instead of throwing. Nested lists and objects are handed to each bean's own static
 * parser.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.bean.channelarticles.AdContent;
import com.uc.application.infoflow.model.bean.channelarticles.DislikeItem;
import com.uc.application.infoflow.model.bean.channelarticles.QiquInfo;
import com.uc.application.infoflow.model.bean.channelarticles.SearchTag;
import com.uc.application.infoflow.model.bean.dataitem.Audio;
import com.uc.application.infoflow.model.bean.dataitem.ContentExtAudio;
import com.uc.application.infoflow.model.bean.dataitem.HotComment;
import com.uc.application.infoflow.model.bean.dataitem.Image;
import com.uc.application.infoflow.model.bean.dataitem.Thumbnail;
import com.uc.application.infoflow.model.bean.dataitem.TitleAdThumbnail;
import com.uc.application.infoflow.model.bean.dataitem.Video;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;
import com.uc.application.infoflow.model.util.JsonArrayUtil;

import java.util.List;

import org.json.JSONObject;

public class ArticleItem extends CommonItem implements InfoFlowJsonConstDef {
    public String source_name;
    public long publish_time;
    public String summary;
    public int content_type;
    public int daoliu_type;
    public String content;
    public String original_url;
    public int content_length;
    public int cmt_cnt;
    public boolean cmt_enabled;
    public String cmt_url;
    public String mZzdUrl;
    public List<Thumbnail> thumbnails;
    public List<Image> images;
    public List<Video> videos;
    public List<SearchTag> searchTags;
    public List<String> category;
    public List<String> tags;
    public List<HotComment> hot_cmts;
    public List<Audio> audios;
    public List<DislikeItem> dislike_infos;
    public boolean is_wemedia;
    public boolean is_video_immersive_mode;
    public String read_id;
    public String share_url;
    public String wm_id;
    public String wm_name;
    public String wm_head_url;
    public QiquInfo qiqu_info;
    public boolean is_followed;
    public AdContent adContent;
    public TitleAdThumbnail titleAdThumbnail;
    public List<ContentExtAudio> contentExtAudios;
    public long countDownDate;
    /**
     * Starts at -1, but parse overwrites it with optInt, which gives 0 for a missing key, so -1
     * remains only on items never passed through parse; avg_score behaves the same way.
     */
    public int participant_cnt = -1;
    public int avg_score = -1;
    public boolean fromSearch;
    public int conver_type;
    public String special_id;

    public static ArticleItem parse(JSONObject jsonObject) {
        ArticleItem articleItem = new ArticleItem();
        if (jsonObject != null) {
            parse(jsonObject, articleItem);
        }
        return articleItem;
    }

    /**
     * Fills articleItem in place, so subclasses can run it on their own instances, as
     * WeMediaWrapperItem does before adding its extra fields.
     */
    public static void parse(JSONObject jsonObject, ArticleItem articleItem) {
        if (jsonObject == null || articleItem == null) {
            return;
        }
        // The cast makes Java choose the CommonItem overload, so the base fields get filled;
        // without it the call would resolve to this same method and recurse without end.
        parse(jsonObject, (CommonItem) articleItem);
        articleItem.source_name = jsonObject.optString("source_name");
        articleItem.publish_time = jsonObject.optLong("publish_time");
        articleItem.summary = jsonObject.optString("summary");
        articleItem.content_type = jsonObject.optInt("content_type");
        articleItem.daoliu_type = jsonObject.optInt("daoliu_type");
        articleItem.content = jsonObject.optString("content");
        articleItem.original_url = jsonObject.optString("original_url");
        articleItem.content_length = jsonObject.optInt("content_length");
        articleItem.cmt_cnt = jsonObject.optInt("cmt_cnt");
        articleItem.cmt_enabled = jsonObject.optBoolean("cmt_enabled");
        articleItem.cmt_url = jsonObject.optString("cmt_url");
        // The JSON key zzd_url lands in mZzdUrl, and video_immersive_mode below lands in
        // is_video_immersive_mode, so searching by field name will not find the keys.
        articleItem.mZzdUrl = jsonObject.optString("zzd_url");
        articleItem.thumbnails = Thumbnail.parseList(jsonObject);
        articleItem.images = Image.parseList(jsonObject);
        articleItem.videos = Video.parseList(jsonObject);
        articleItem.searchTags = SearchTag.parseArticleSearchTags(jsonObject);
        articleItem.category = JsonArrayUtil.optStringList(jsonObject, "category");
        articleItem.hot_cmts = HotComment.parseList(jsonObject);
        articleItem.tags = JsonArrayUtil.optStringList(jsonObject, "tags");
        articleItem.audios = Audio.parseList(jsonObject);
        articleItem.dislike_infos = DislikeItem.parseDislike(jsonObject);
        articleItem.is_wemedia = jsonObject.optBoolean("is_wemedia");
        articleItem.is_video_immersive_mode = jsonObject.optBoolean("video_immersive_mode");
        articleItem.read_id = jsonObject.optString("read_id");
        articleItem.share_url = jsonObject.optString("share_url");
        articleItem.qiqu_info = QiquInfo.parseInfo(jsonObject);
        articleItem.contentExtAudios = ContentExtAudio.parseContentExtAudio(jsonObject);
        // Author fields are read only when is_wemedia is true and wm_author is an object;
        // otherwise wm_id, wm_name and wm_head_url keep their prior values, null on a fresh item,
        // and is_followed stays false.
        if (jsonObject.optBoolean("is_wemedia")) {
            JSONObject opJsObj = jsonObject.optJSONObject("wm_author");
            if (opJsObj != null) {
                articleItem.wm_id = opJsObj.optString("wm_id");
                articleItem.wm_name = opJsObj.optString("name");
                articleItem.is_followed = opJsObj.optBoolean("is_followed");
                // The head image URL sits one level deeper, under author_icon.url, and is skipped
                // when author_icon is absent.
                JSONObject authorIcon = opJsObj.optJSONObject("author_icon");
                if (authorIcon != null) {
                    articleItem.wm_head_url = authorIcon.optString("url");
                }
            }
        }
        // item_type is a CommonItem field, read here after the base-class parse above; for any
        // other value adContent is not touched and stays null on a fresh item.
        if (articleItem.item_type == 8) {
            articleItem.adContent = AdContent.parseAdContent(jsonObject);
        }
        // A missing countdown_date gives 0.
        articleItem.countDownDate = jsonObject.optLong("countdown_date");
        articleItem.titleAdThumbnail = TitleAdThumbnail.parseTitleAdThumbnailInfo(jsonObject);
        articleItem.participant_cnt = jsonObject.optInt("participant_cnt");
        articleItem.avg_score = jsonObject.optInt("avg_score");
    }
}
