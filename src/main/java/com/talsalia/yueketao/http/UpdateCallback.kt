package com.talsalia.yueketao.http

import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.entity.UpdateResponse
import com.talsalia.yueketao.tools.BUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCallback(private val localVersion: String?) : Callback<UpdateResponse> {

    override fun onResponse(call: Call<UpdateResponse>, response: Response<UpdateResponse>) {
        // A null body changes nothing, so an update URL from an earlier check stays set; failures
        // likewise leave it untouched.
        if (response.body() != null) {
            if (response.body()!!.code == 1) {
                try {
                    // Any parse failure or missing version falls to the catch, which clears the
                    // update URL.
                    val old_version = localVersion!!.split(".").map { BUtil.getInt(it) }
                    val new_version = response.body()!!.data.version.split(".").map { BUtil.getInt(it) }
                    // Keep the download path only when the server offers a newer version: the first
                    // dot-separated part that differs decides (a missing part counts as 0)
                    val part = (0 until maxOf(old_version.size, new_version.size))
                        .firstOrNull { new_version.getOrElse(it) { 0 } != old_version.getOrElse(it) { 0 } }
                    if (part != null && new_version.getOrElse(part) { 0 } > old_version.getOrElse(part) { 0 }) {
                        AppSettings.inst().update_url = response.body()!!.data.path
                    } else
                        AppSettings.inst().update_url = ""
                } catch (e: Exception) {
                    // Clearing the URL means no update is offered when either version cannot be
                    // compared.
                    AppSettings.inst().update_url = ""
                }
            } else
                AppSettings.inst().update_url = ""
        }
    }

    override fun onFailure(call: Call<UpdateResponse>, t: Throwable) {

    }
}
