/*
 * Builds and caches one Retrofit proxy per backend behind a single shared ApiManager. Each getter
 * checks its backing field first. On first read it creates a new OkHttpClient and a Retrofit with
 * an RxJava call adapter and a Gson converter, then stores the proxy. Later reads return that
 * stored proxy. apiService resolves paths against api_url and shopService against shop_url, and
 * the two build separate clients.
 */
package com.talsalia.yueketao.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager private constructor() {
    /**
     * The JVM initializes Holder on first access, so ApiManager() runs once, when getInstance() or
     * instance is first read.
     */
    private object Holder {
        val instance = ApiManager()
    }
    companion object {
        fun getInstance() = Holder.instance
        /**
         * This is the same singleton as getInstance(). JvmName makes Java callers see instance()
         * instead of getInstance().
         */
        @get:JvmName("instance") val instance get() = Holder.instance
    }

    private var _apiService: ApiService? = null
    val apiService: ApiService?
        get() {
            // Only the first read builds Retrofit. Every later read skips this block.
            if (_apiService == null) {
                val client = OkHttpClient.Builder().build()
                val retrofit = Retrofit.Builder()
                    .baseUrl(com.talsalia.yueketao.AppConstants.api_url)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                _apiService = retrofit.create(ApiService::class.java)
            }
            // The block above has just assigned the field, so the !! here finds a value even
            // though the property type is nullable.
            return _apiService!!
        }

    private var _fxService: FXService? = null

    private var _newsService: NewsService? = null

    private var _shopService: ShopService? = null
    val shopService: ShopService?
        get() {
            // This mirrors apiService but uses shop_url as its base, so ShopService paths resolve
            // under the shop host.
            if (_shopService == null) {
                val client = OkHttpClient.Builder().build()
                val retrofit = Retrofit.Builder()
                    .baseUrl(com.talsalia.yueketao.AppConstants.shop_url)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                _shopService = retrofit.create(ShopService::class.java)
            }
            return _shopService!!
        }
}
