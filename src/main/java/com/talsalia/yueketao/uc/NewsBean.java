/*
 * Mutable holder for one news article. Every string field starts as "" and images starts as an
 * empty list, so fresh instances hold no nulls.
 */
package com.talsalia.yueketao.uc;

import java.util.ArrayList;
import java.util.List;

public class NewsBean {
    public String title = "";            //新闻标题
    public String from = "";           //新闻来源
    public String original_url = "";        //新闻原地址
    public String share_url = "";		    //新闻分享地址
    public String mZzdUrl = "";
    /**
     * Stays 0 until something assigns a publish time.
     */
    public long	publish_time = 0;	 //新闻的发布时间
    public String id = "";
    public String read_id = "";
    public String url = "";
    public List<String> images = new ArrayList<String>();
}
