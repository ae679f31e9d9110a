package com.talsalia.yueketao.http

import com.talsalia.yueketao.entity.NewsResponse
import com.talsalia.yueketao.entity.NewsTypeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * News网络操作Service
 */
interface NewsService {
    /**
     * 热点新闻
     */
    @GET("https://api.xinwen.cn/news/all?access_key=YOUR_ACCESS_KEY")
    fun getNews(
        @Query("signature") signature: String,
        @Query("timestamp") timestamp: String,
        @Query("category") category: String,
        @Query("size") size: String
    ): Call<NewsResponse>
    /**
     * 新闻分类
     */
    @GET("https://api.xinwen.cn/news/category?access_key=YOUR_ACCESS_KEY")
    fun getNewsType(
        @Query("signature") signature: String,
        @Query("timestamp") timestamp: String
    ): Call<NewsTypeResponse>
}
