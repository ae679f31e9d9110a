/*
 * Fetches the signed-in user's shops and lists them. initView starts the request with the stored
 * token, and the Retrofit callback copies each returned item into a ShopBean and hands the list to
 * MyShopAdapter. When the reply is an error code, an empty list or a failed call, the callback
 * hides the ListView instead. loadData only wires the back button.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.MyShopAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.ShopBean
import com.talsalia.yueketao.databinding.ActivityMyshoplistBinding
import com.talsalia.yueketao.entity.MyShopListResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyShopListActivity : BaseActivity<ActivityMyshoplistBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        getMyShopList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_myshoplist
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.shoplist_back).setOnClickListener { finish() }

    }

    /**
     * Runs asynchronously through enqueue, so the list is filled only after the reply arrives; the
     * !! throws if ApiManager returns no shopService.
     */
    private fun getMyShopList(){
        val service = ApiManager.getInstance().shopService
        val call = service!!.getMyShop(AppSettings.inst().token)
        call.enqueue(object : Callback<MyShopListResponse>{
            override fun onResponse(call: Call<MyShopListResponse>, response: Response<MyShopListResponse>) {
                // A null body leaves the ListView as the layout set it, and only code 1 is treated
                // as success.
                if(response.body() != null){
                    if(response.body()!!.code == 1){
                        if(response.body()!!.data.size > 0){
                            val shopList = ArrayList<ShopBean>()
                            // Each response item is copied field by field into a new ShopBean, and
                            // the image path goes through BUtil.getImgUrl before it reaches the
                            // adapter.
                            for(i in 0 until response.body()!!.data.size){
                                val shop = ShopBean()
                                shop.id = response.body()!!.data[i].id
                                shop.name = response.body()!!.data[i].name
                                shop.hot = response.body()!!.data[i].hot
                                shop.introduction = response.body()!!.data[i].introduction
                                shop.business_hours = response.body()!!.data[i].business_hours
                                shop.online = response.body()!!.data[i].online
                                shop.head_img = BUtil.getImgUrl(response.body()!!.data[i].head_img)
                                shopList.add(shop)
                            }
                            // Visibility is set on both branches, so the list shows only when
                            // there is at least one shop: 3 items gives VISIBLE and 0 gives GONE.
                            findViewById<ListView>(R.id.shoplist_listView).setVisibility(View.VISIBLE)
                            findViewById<ListView>(R.id.shoplist_listView).adapter = MyShopAdapter(mContext, shopList)
                        }else{
                            findViewById<ListView>(R.id.shoplist_listView).setVisibility(View.GONE)
                        }
                    }else{
                        findViewById<ListView>(R.id.shoplist_listView).setVisibility(View.GONE)
                    }
                }
            }
            // Network or parse errors are only logged, so the user sees the list disappear with no
            // message.
            override fun onFailure(call: Call<MyShopListResponse>, t: Throwable) {
                Log.e("jeter", "---" + t.message)
                findViewById<ListView>(R.id.shoplist_listView).setVisibility(View.GONE)
            }

        })
    }
}
