/*
 * Holds one news channel's numeric id and display title, which default to 0 and "".
 */
package com.talsalia.yueketao.uc;

public class NewsTypeBean {
    public long channelId; //新闻频道的id 相当于 新闻种类的id
    public String title;		    //新闻频道的名称

    public NewsTypeBean() {
        channelId = 0;
        title = "";
    }
}
