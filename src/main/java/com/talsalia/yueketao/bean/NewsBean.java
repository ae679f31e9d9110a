/*
 * News item with no constructor, so its strings and its list start null.
 */
package com.talsalia.yueketao.bean;

import java.util.List;

public class NewsBean {

	public String news_id;
	public String title;
	public String url;

	public List<?> thumbnail_img;
	public String source;
	public long gmt_publish;

}
