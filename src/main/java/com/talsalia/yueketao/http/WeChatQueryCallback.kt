/*
 * Copies the WeChat app ID, merchant ID and API key from a reply whose code is 1 into shared
 * WechatConstants fields, where other code can read them.
 */
package com.talsalia.yueketao.http

import com.talsalia.yueketao.entity.WechatResponse
import com.talsalia.yueketao.wxapi.WechatConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class WeChatQueryCallback : Callback<WechatResponse> {

    override fun onResponse(call: Call<WechatResponse>, response: Response<WechatResponse>) {
        if (response.body() != null && response.body()!!.code == 1) {
            WechatConstants.APP_ID = response.body()!!.data.appid
            WechatConstants.MCH_ID = response.body()!!.data.mchid
            WechatConstants.API_KEY = response.body()!!.data.appkey
        }
    }

    /**
     * Failures are ignored, leaving the constants as they were.
     */
    override fun onFailure(call: Call<WechatResponse>, t: Throwable) {

    }
}
