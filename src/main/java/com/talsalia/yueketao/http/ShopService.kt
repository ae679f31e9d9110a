/*
 * Declares the shop backend's calls as a Retrofit interface. ApiManager.shopService builds the
 * proxy against shop_url, so these relative paths resolve under that URL. Most calls are
 * form-encoded POSTs keyed by a token field. getClientId, getNovice, getTradingType and
 * getTradingAd send no body at all. getShopContent uses the path "/", which resolves to the host
 * root and drops any path part of the base URL. Each method returns an unexecuted Call that the
 * caller must execute or enqueue, and Gson parses the reply. In getShopOpen, the List passed as
 * img_list is sent as one img_list pair per element.
 */
package com.talsalia.yueketao.http

import com.talsalia.yueketao.entity.BindAliInfoResponse
import com.talsalia.yueketao.entity.BindAliResponse
import com.talsalia.yueketao.entity.ClientIdResponse
import com.talsalia.yueketao.entity.CouponInfoResponse
import com.talsalia.yueketao.entity.CouponResponse
import com.talsalia.yueketao.entity.CouponsResponse
import com.talsalia.yueketao.entity.FansResponse
import com.talsalia.yueketao.entity.MyShopListResponse
import com.talsalia.yueketao.entity.NoviceResponse
import com.talsalia.yueketao.entity.OrderResponse
import com.talsalia.yueketao.entity.ProfitResponse
import com.talsalia.yueketao.entity.ScashRecordResponse
import com.talsalia.yueketao.entity.SearchResponse
import com.talsalia.yueketao.entity.ShopAdResponse
import com.talsalia.yueketao.entity.ShopInfoResponse
import com.talsalia.yueketao.entity.ShopListResponse
import com.talsalia.yueketao.entity.ShopOpenResponse
import com.talsalia.yueketao.entity.ShopResponse
import com.talsalia.yueketao.entity.ShopResultResponse
import com.talsalia.yueketao.entity.ShopTypeResponse
import com.talsalia.yueketao.entity.ShopUserResponse
import com.talsalia.yueketao.entity.TradingAdResponse
import com.talsalia.yueketao.entity.UploadImageResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Shop网络操作Service
 */
interface ShopService {
    /**
     *商城广告
     */
    @FormUrlEncoded
    @POST("api/slide/list?")
    fun getMineAd(
        @Field("type") type: String
    ): Call<ShopAdResponse>
    /**
     *商城登录
     */
    @FormUrlEncoded
    @POST("index.php/api/login?")
    fun getShopLogin(@Field("phone") phone: String, @Field("password") password: String): Call<ShopResponse>
    /**
     *商城用户信息
     */
    @FormUrlEncoded
    @POST("page/user/me")
    fun getShopUserInfo(
        @Field("token") token: String
    ): Call<ShopUserResponse>

    /**
     *团队粉丝
     */
    @FormUrlEncoded
    @POST("api/user/levelAll?")
    fun getAllFans(
        @Field("token") token: String
    ): Call<FansResponse>
    /**
     *一级粉丝
     */
    @FormUrlEncoded
    @POST("api/user/level1?")
    fun getLowerFans(
        @Field("token") token: String
    ): Call<FansResponse>
    /**
     *二级粉丝
     */
    @FormUrlEncoded
    @POST("api/user/level2?")
    fun getLowestFans(
        @Field("token") token: String
    ): Call<FansResponse>
    /**
     *我的订单
     */
    @FormUrlEncoded
    @POST("index.php/user/getAgentOrderList?")
    fun getMyOrder(
        @Field("token") token: String,
        @Field("otype") otype: String,
        @Field("offset") offset: String,
        @Field("limit") limit: String
    ): Call<OrderResponse>
    /**
     *收益单日
     */
    @FormUrlEncoded
    @POST("api/user/income/today?")
    fun getProfitToday(
        @Field("token") token: String
    ): Call<ProfitResponse>
    /**
     *收益单月
     */
    @FormUrlEncoded
    @POST("api/user/income/thismonth?")
    fun getProfitMonth(
        @Field("token") token: String
    ): Call<ProfitResponse>
    /**
     *收益上月
     */
    @FormUrlEncoded
    @POST("api/user/income/lastmonth?")
    fun getProfitLast(
        @Field("token") token: String
    ): Call<ProfitResponse>
    /**
     * 获取淘宝client_id
     */
    @POST("taobaoAuth/client_id?")
    fun getClientId(): Call<ClientIdResponse>
    /**
     *订单列表
     */
    @FormUrlEncoded
    @POST("index.php/user/getOrderList?")
    fun getCoupon(
        @Field("token") token: String,
        @Field("offset") offset: String
    ): Call<CouponResponse>

    /**
     * Fetches the coupon package for the token. Its name differs from the two getCoupon overloads
     * by one letter, so check which one a call site means.
     */
    @FormUrlEncoded
    @POST("api/user/business/coupon/package?")
    fun getCoupons(
        @Field("token") token: String
    ): Call<CouponsResponse>

    /**
     * This overloads getCoupon, and Kotlin picks the overload by the second argument's type.
     * getCoupon(token, "0") posts offset=0 to index.php/user/getOrderList. getCoupon(token, 0)
     * posts coupon_id=0 to api/user/business/coupon/receive. Passing a String where a coupon id
     * was meant therefore hits the order list endpoint, and the compiler does not catch it.
     */
    @FormUrlEncoded
    @POST("api/user/business/coupon/receive?")
    fun getCoupon(
        @Field("token") token: String,
        @Field("coupon_id") coupon_id: Int
    ): Call<CouponInfoResponse>
    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("user/writhdraw/submit?")
    fun getScash(
        @Field("token") token: String,
        @Field("money") money: String
    ): Call<ShopResultResponse>
    /**
     *新手必看
     */
    @POST("api/tutorials?")
    fun getNovice(): Call<NoviceResponse>
    /**
     *商城信息
     */
    @GET("/")
    fun getShopContent(): Call<String>
    /**
     *搜索
     */
    @FormUrlEncoded
    @POST("api/search?")
    fun getSearch(@Field("para") para: String): Call<SearchResponse>
    /**
     *提现记录
     */
    @FormUrlEncoded
    @POST("user/writhdraw/log?")
    fun getScashRecord(
        @Field("token") token: String
    ): Call<ScashRecordResponse>
    /**
     * 绑定支付宝信息
     */
    @FormUrlEncoded
    @POST("user/info?")
    fun getAlipay(@Field("token") token: String): Call<BindAliInfoResponse>
    /**
     * 商户信息
     */
    @FormUrlEncoded
    @POST("api/business/info/getList?")
    fun getMyShop(@Field("token") token: String): Call<MyShopListResponse>

    /**
     * Fetches one business by id. lat and lng travel as strings, so the caller formats the
     * coordinates. None of the three fields needs a token.
     */
    @FormUrlEncoded
    @POST("api/business/info/get?")
    fun getShopinfo(
        @Field("id") id: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String
    ): Call<ShopInfoResponse>
    /**
     * 商户类别
     */
    @POST("api/business/class/get?")
    fun getTradingType(): Call<ShopTypeResponse>
    /**
     * 商户列表
     */
    @FormUrlEncoded
    @POST("api/business/list/all?")
    fun getTradingList(
        @Field("page") page: String,
        @Field("c_id") c_id: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("keyword") keyword: String
    ): Call<ShopListResponse>
    /**
     * 商户广告
     */
    @POST("api/business/slider?")
    fun getTradingAd(): Call<TradingAdResponse>
    /**
     * 商户入住
     */
    @FormUrlEncoded
    @POST("api/business/info/set?")
    fun getShopOpen(
        @Field("token") token: String,
        @Field("name") name: String,
        @Field("c_id") c_id: String,
        @Field("introduction") introduction: String,
        @Field("event") event: String,
        @Field("business_hours") business_hours: String,
        @Field("address") address: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("telephone") telephone: String,
        @Field("head_img") head_img: String,
        @Field("bg_img") bg_img: String,
        @Field("img_list") img_list: List<String>
    ): Call<ShopOpenResponse>

    /**
     * Writes real_name and alipay for the token's user. getAlipay, which posts the token to
     * user/info, returns the bound details as BindAliInfoResponse.
     */
    @FormUrlEncoded
    @POST("user/info/update?")
    fun updateAlipay(@Field("token") token: String, @Field("real_name") real_name: String, @Field("alipay") alipay: String): Call<BindAliResponse>

    @Multipart
    @POST("api/uploadImg?")
    fun uploadImg(
        @Part file: MultipartBody.Part
    ): Call<UploadImageResponse>

}
