/*
 * Declares form-encoded POST endpoints under index.php/api that send a token and a phone. Retrofit
 * resolves these relative paths against the base URL of the Retrofit instance that creates the
 * proxy.
 */
package com.talsalia.yueketao.http

import com.talsalia.yueketao.entity.FxInfoResponse
import com.talsalia.yueketao.entity.LoginFxResponse
import com.talsalia.yueketao.entity.ShopAdResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * FX网络操作Service
 */
interface FXService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("index.php/api/autologin2")
    fun getFxLogin(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("password") password: String
    ): Call<LoginFxResponse>
    /**
     * Posts token and phone and parses the reply as FxInfoResponse.
     */
    @FormUrlEncoded
    @POST("index.php/api/getUserInfo")
    fun getFxInfo(
        @Field("token") token: String,
        @Field("phone") phone:String
    ): Call<FxInfoResponse>
    /**
     * Adds a type field and reuses ShopAdResponse, the same result type as ShopService.getMineAd.
     */
    @FormUrlEncoded
    @POST("index.php/api/getAppSlideList")
    fun getMineAd(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("type") type: String
    ): Call<ShopAdResponse>

}
