/*
 * Parses a constellation card: a CommonItem carrying a sign name, date text, two star ratings, a
 * summary, links and images. The name, date, ratings, summary, home URL and icon URL are read
 * whenever the JSON is present. The more link, its description and the background image are read
 * only when isAllParse is true, giving callers a lighter parse when false. A caller may pass an
 * existing item to refill, and a null item is replaced by a new one.
 */
package com.uc.application.infoflow.model.bean.dataitem.carditem;

import com.uc.application.infoflow.model.bean.dataitem.Thumbnail;

import org.json.JSONObject;

public class ConstellationItem extends CommonItem {

    public String name;//星座名字
    public String date;//日期
    public int indexStar;//指数
    public int loveStar;//爱情指数
    public String content;//内容简介
    public String moreUrl;//详情页地址
    public String moreDesc;//更多说明
    public String iconImageUrl;//icon的图片地址
    public Thumbnail bgImage;//背景图
    public String homeUrl;//星座主页

    /**
     * Twelve sign names held parallel to DATES, so index i in both arrays refers to the same sign;
     * for example index 0 pairs the first name with "( 3.21-4.20 )".
     */
    public static final String[] CONSTELLATIONS = {
        "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
        "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    public static final String[] DATES = {
        "( 3.21-4.20 )", "( 4.21-5.21 )", "( 5.22-6.21 )", "( 6.22-7.22 )",
        "( 7.23-8.22 )", "( 8.23-9.23 )", "( 9.24-10.23 )", "( 10.24-11.22 )",
        "( 11.23-12.21 )", "( 12.22-1.20 )", "( 1.21-2.19 )", "( 2.20-3.20 )"};

    public static ConstellationItem parse(JSONObject jsonObject, boolean isAllParse) {
        return parse(jsonObject, isAllParse, new ConstellationItem());
    }

    public static ConstellationItem parse(JSONObject jsonObject, boolean isAllParse,
                                          ConstellationItem constellationItem) {
        ConstellationItem item = constellationItem == null ? new ConstellationItem() : constellationItem;
        if(jsonObject != null) {
            parse(jsonObject, item);

            item.name = jsonObject.optString("name");
            item.date = jsonObject.optString("birth_date");
            item.indexStar = jsonObject.optInt("index_star");
            item.loveStar = jsonObject.optInt("love_star");
            item.content = jsonObject.optString("index_content");
            item.homeUrl = jsonObject.optString("home_url");

            if(isAllParse) {
                item.moreDesc = jsonObject.optString("more_url_desc");
                item.moreUrl = jsonObject.optString("more_url");

                // When isAllParse is true, bgImage is always a new Thumbnail, left unfilled if
                // bg_img is missing, so callers get a non-null object; when false, bgImage keeps
                // whatever value it had.
                JSONObject bg = jsonObject.optJSONObject("bg_img");
                item.bgImage = new Thumbnail();
                if (bg != null) {
                    item.bgImage.parseFrom(bg);
                }
            }
            JSONObject icon = jsonObject.optJSONObject("icon");
            if(icon != null) {
                item.iconImageUrl = icon.optString("url");
            }
        }
        return item;
    }
}
