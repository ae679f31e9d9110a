package com.talsalia.yueketao.http

import com.talsalia.yueketao.alipay.AlipayConstants
import com.talsalia.yueketao.entity.AlipayResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Copies the Alipay settings from the start-up query into the static fields of AlipayConstants.
 */
internal class AlipayQueryCallback : Callback<AlipayResponse> {

    override fun onResponse(call: Call<AlipayResponse>, response: Response<AlipayResponse>) {
        // Only a body with code 1 overwrites the shared Alipay settings; any other code, an empty
        // body or a failed call leaves the previous values in place.
        if (response.body() != null && response.body()!!.code == 1) {
            // Each field is written on its own; nothing groups the four into one update.
            AlipayConstants.PARTNER = response.body()!!.data.partner
            AlipayConstants.SELLER = response.body()!!.data.seller
            AlipayConstants.RSA_PRIVATE = response.body()!!.data.rsa_private
            AlipayConstants.RSA_PUBLIC = response.body()!!.data.rsa_public
        }
    }

    /**
     * No retry is made here; the values change only when a later query succeeds.
     */
    override fun onFailure(call: Call<AlipayResponse>, t: Throwable) {

    }
}
