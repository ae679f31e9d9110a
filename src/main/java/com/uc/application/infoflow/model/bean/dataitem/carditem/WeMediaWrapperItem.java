/*
 * Builds an article item for one WeMedia by running the full ArticleItem parse on the JSON and
 * then copying profile data from an already parsed WeMedia.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.bean.dataitem.Thumbnail;
import com.uc.application.infoflow.model.bean.dataitem.WeMedia;

import org.json.JSONObject;

public class WeMediaWrapperItem extends ArticleItem {

    public int update_cnt;
    public String name;
    public Thumbnail author_icon;
    public String desc;
    public String reco_desc;
    public String url_desc;
    /**
     * Hides ArticleItem.is_followed: this one is copied from weMedia, while the inherited one
     * comes from wm_author, so code reading through an ArticleItem reference sees the other value.
     */
    public boolean is_followed;
    public int follow_cnt;
    public String home_url;
    public String tag;
    public boolean use_home_url;

    public static WeMediaWrapperItem parse(JSONObject jsonObject, WeMedia weMedia) {
        WeMediaWrapperItem item = new WeMediaWrapperItem();
        if (jsonObject != null) {
            // Resolves to ArticleItem's two-argument parse; weMedia is read without a null check,
            // so it must be non-null whenever jsonObject is.
            parse(jsonObject, item);
            item.update_cnt = weMedia.getUpdate_cnt();
            item.name = weMedia.getName();
            item.author_icon = weMedia.getAuthor_icon();
            item.desc = weMedia.getDesc();
            item.reco_desc = weMedia.getReco_desc();
            item.url_desc = weMedia.getUrl_desc();
            item.is_followed = weMedia.getIs_Followed();
            item.follow_cnt = weMedia.getFollow_cnt();
            item.home_url = weMedia.getHome_url();
            item.tag = weMedia.getTag();
        }
        return item;
    }
}
