/*
 * Holds the signed-in user's profile, balance, fan and shop counters, delivery address and session
 * data in one process-wide object reached through inst(). The instance is created lazily on first
 * access. readLogin replaces it with an object parsed by Gson from the JSON that SPUtils stores
 * under the saveinfo key, so callers should call inst() again after readLogin instead of keeping
 * an older reference.
 */
package com.talsalia.yueketao

import android.content.Context

import com.google.gson.Gson
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.SPUtils

class AppSettings private constructor() {
    companion object {

        /**
         * 不要在这里初始化,不要在这里初始化,不要在这里初始化.需要懒加载
         */
        private var inst: AppSettings? = null
            get() {
                if (field == null) {
                    field = AppSettings()
                }
                return field
            }

        /**
         * Synchronized on the companion, so two threads calling inst() for the first time create
         * only one object.
         */
        @Synchronized
        fun inst(): AppSettings {
            return inst!!
        }
    }

    /**
     * 登录成功保存信息所用的键
     */
    var saveinfo = "longin_account"
    var isLogin = false
    var language = "ch"
    var uid = ""
    var phone = ""
    var password = ""
    var headurl = ""
    var nickname = ""
    var balance = ""
    var validate = ""
    var packages = ""
    var packages_time = ""
    var update_url = ""
    var buycash = "0"
    var hotline = ""
    var sound = ""
    var update_time = ""
    var token = ""
    var name = ""
    var alipay = ""
    var invate_code = ""
    var level = "0"
    var fans_all = "0"
    var fans_lower = "0"
    var fans_lowest = "0"
    var shop_history = "0"
    var shop_scash = "0"
    var shop_scash_month = "0"
    var shop_scash_last = "0"
    //收货地址
    var street = ""
    //收货地址定位
    var lat = 22.844816
    var lng = 113.228788
    //淘宝id
    var taobao_uid = ""
    /**
     * When BUtil.isNull reports the stored string as empty, or parsing throws, the current
     * instance stays in place.
     */
    fun readLogin(context: Context) {
        val login = SPUtils.get(context, saveinfo, "")!!.toString()
        if (!BUtil.isNull(login)) {
            try {
                inst = Gson().fromJson(login, AppSettings::class.java)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Lists only some fields; nickname, token, name, the address and the counters are left out.
     */
    override fun toString(): String {
        return "AppSettings{" +
                "language='" + language + '\'' +
                ", isLogin='" + isLogin +
                ", phone='" + phone + '\'' +
                ", password=" + password +
                ", uid='" + uid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", balance='" + balance + '\'' +
                ", validate='" + validate + '\'' +
                ", packages='" + packages + '\'' +
                ", packages_time='" + packages_time + '\'' +
                ", update_url='" + update_url + '\'' +
                ", uid='" + uid + '\'' +
                ", buycash='" + buycash + '\'' +
                ", hotline='" + hotline + '\'' +
                ", sound='" + sound + '\'' +
                ", update_time='" + update_time + '\'' +
                '}'
    }
}
