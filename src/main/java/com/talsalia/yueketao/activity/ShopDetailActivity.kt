/*
 * Shows one shop's details, fetched from the server by the integer id passed in the launching
 * Intent under "shopinfo". initView sets up the coupon list and starts getShopInfo, whose Retrofit
 * callback copies the response into a ShopDataBean and hands it to initData, which fills the
 * views. loadData wires the back button and three tab headers that scroll to the intro, image and
 * info sections. The shop bean built in the callback is not kept in a field; initData captures it
 * in the location click listener instead.
 */
package com.talsalia.yueketao.activity

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.CouponAdapter
import com.talsalia.yueketao.adapter.ShopDetailImageAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.Coupons
import com.talsalia.yueketao.bean.ShopDataBean
import com.talsalia.yueketao.databinding.ActivityShopdetailBinding
import com.talsalia.yueketao.entity.ShopInfoResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.scrollview.NormalDecoration
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.ui.GridSpacingItemDecoration

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description 商家详情界面
 **/
class ShopDetailActivity : BaseActivity<ActivityShopdetailBinding>() {
    
    override fun getLayoutId(): Int {
        return R.layout.activity_shopdetail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The coupon list gets its layout manager and divider here, before any data arrives;
        // initData only attaches the adapter later, once a response holds at least one coupon.
        findViewById<RecyclerView>(R.id.shop_coupon).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.shop_coupon).addItemDecoration(NormalDecoration(ContextCompat.getColor(mContext, R.color.main_bg), 2))
        // The non-null assertion throws if the Intent carries no extras, while Bundle.getInt
        // returns 0 when the key is absent, so a missing id still triggers a request for shop "0".
        val shopinfo = intent.extras!!.getInt("shopinfo")
        getShopInfo(shopinfo.toString())
    }

    /**
     * 获取商家信息
     */
    private fun getShopInfo(id: String) {
        // Sends the id together with the device position read from AppSettings, passed as strings,
        // and handles the reply asynchronously through enqueue.
        val shopService = ApiManager.getInstance().shopService
        val call = shopService!!.getShopinfo(id, AppSettings.inst().lat.toString(), AppSettings.inst().lng.toString())
        call.enqueue(object : Callback<ShopInfoResponse> {
            override fun onResponse(call: Call<ShopInfoResponse>, response: Response<ShopInfoResponse>) {
                // A null body or any code other than 1 ends the callback silently: the screen
                // keeps its empty layout and shows no message.
                if (response.body() == null) return
                if (response.body()!!.code != 1) return
                // Every field access below goes through response.body()!!, so a null body or null
                // field throws inside this try and ends in the toast rather than a crash; on any
                // exception, initData is skipped.
                try {
                    val shop = ShopDataBean()
                    shop.id = response.body()!!.data.id
                    shop.name = response.body()!!.data.name
                    shop.phone = response.body()!!.data.phone.toString()
                    shop.hot = response.body()!!.data.hot
                    shop.event = response.body()!!.data.event
                    shop.introduction = response.body()!!.data.introduction
                    shop.business_hours = response.body()!!.data.business_hours
                    shop.address = response.body()!!.data.address
                    shop.lat = response.body()!!.data.lat
                    shop.lng = response.body()!!.data.lng
                    shop.telephone = response.body()!!.data.telephone
                    shop.online = response.body()!!.data.online
                    // toInt drops any fraction if distance is a floating type, for example 1234.9
                    // becomes 1234 before BUtil.getMeter formats it.
                    shop.distance = response.body()!!.data.distance.toInt()
                    shop.head_img = BUtil.getImgUrl(response.body()!!.data.head_img)
                    shop.bg_img = BUtil.getImgUrl(response.body()!!.data.bg_img)
                    // img_list arrives as one comma-separated string; "a.jpg,b.jpg" splits into
                    // two entries, each turned into a full URL by BUtil.getImgUrl, and entries
                    // that BUtil.isNull flags are dropped.
                    val img = response.body()!!.data.img_list.split(",")
                    for (i in img.indices) {
                        if (!BUtil.isNull(img[i])) {
                            shop.img_list.add(BUtil.getImgUrl(img[i]))
                        }
                    }
                    // The coupon list may be absent, in which case shop.couponList stays empty and
                    // initData hides the coupon block.
                    if (response.body()!!.data.coupon != null) {
                        for (i in response.body()!!.data.coupon.indices) {
                            val coupons = Coupons()
                            coupons.id = response.body()!!.data.coupon[i].id
                            coupons.title = response.body()!!.data.coupon[i].title
                            coupons.content = response.body()!!.data.coupon[i].content
                            shop.couponList.add(coupons)
                        }
                    }
                    // Retrofit runs this callback on the main thread on Android, so initData can
                    // update views directly.
                    initData(shop)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("接口异常，请联系客服")
                }
            }

            override fun onFailure(call: Call<ShopInfoResponse>, t: Throwable) {

            }
        })
    }

    override fun loadData() {
        findViewById<ImageView>(R.id.shopdetail_back).setOnClickListener { finish() }
        // Each of the three headers highlights itself and its matching section title, greys the
        // other two pairs, then scrolls to that title's top offset.
        findViewById<TextView>(R.id.shop_detail_banner1).setOnClickListener {
            findViewById<TextView>(R.id.shop_detail_banner1).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<TextView>(R.id.shop_detail_banner2).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_banner3).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_intro).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<TextView>(R.id.shop_detail_imgs).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_info).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<ScrollView>(R.id.shop_scroll).scrollTo(0, findViewById<TextView>(R.id.shop_detail_intro).top)
        }

        findViewById<TextView>(R.id.shop_detail_banner2).setOnClickListener {
            findViewById<TextView>(R.id.shop_detail_banner1).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_banner2).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<TextView>(R.id.shop_detail_banner3).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_intro).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_imgs).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<TextView>(R.id.shop_detail_info).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<ScrollView>(R.id.shop_scroll).scrollTo(0, findViewById<TextView>(R.id.shop_detail_imgs).top)
        }

        findViewById<TextView>(R.id.shop_detail_banner3).setOnClickListener {
            findViewById<TextView>(R.id.shop_detail_banner1).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_banner2).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_banner3).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<TextView>(R.id.shop_detail_intro).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_imgs).setTextColor(ContextCompat.getColor(mContext, R.color.text_color2))
            findViewById<TextView>(R.id.shop_detail_info).setTextColor(ContextCompat.getColor(mContext, R.color.main_app_color))
            findViewById<ScrollView>(R.id.shop_scroll).scrollTo(0, findViewById<TextView>(R.id.shop_detail_info).top)
        }
    }

    private fun initData(shop: ShopDataBean) {
        // thumbnail(0.2f) makes Glide show a copy at 20% of the full size while the full head
        // image loads.
        Glide.with(mContext).load(shop.head_img).thumbnail(0.2f).into(findViewById<ImageView>(R.id.shop_head))
        findViewById<TextView>(R.id.shop_name).text = shop.name
        findViewById<TextView>(R.id.shop_hot).text = getString(R.string.text_hot) + shop.hot
        findViewById<TextView>(R.id.shop_address).text = shop.address
        findViewById<TextView>(R.id.shop_intro).text = shop.introduction
        findViewById<TextView>(R.id.shop_location).text = BUtil.getMeter(shop.distance)
        // The image grid has three columns, and this decoration spaces items by 30 across those
        // three columns.
        findViewById<RecyclerView>(R.id.shop_img).addItemDecoration(GridSpacingItemDecoration(3, 30, false))
        findViewById<RecyclerView>(R.id.shop_img).layoutManager = GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false)
        val shopDetailImageAdapter = ShopDetailImageAdapter(mContext, shop.img_list)
        findViewById<RecyclerView>(R.id.shop_img).adapter = shopDetailImageAdapter
        // With no images the grid is removed from the layout (GONE), so it leaves no blank space.
        if (shop.img_list.isEmpty()) {
            findViewById<RecyclerView>(R.id.shop_img).visibility = View.GONE
        }
        findViewById<TextView>(R.id.shop_detail_phone).text = getString(R.string.text_detail_phone) + shop.telephone
        findViewById<TextView>(R.id.shop_detail_times).text = getString(R.string.text_time) + shop.business_hours
        // When BUtil.isNull flags business_hours, the hours line shows a fixed fallback text
        // instead of the raw value, replacing the text set just above.
        var time = getString(R.string.text_time) + shop.business_hours
        if (BUtil.isNull(shop.business_hours)) {
            time = getString(R.string.text_time) + "正常营业"
        }
        findViewById<TextView>(R.id.shop_detail_times).text = time
        // Same fallback pattern as the hours: an event value flagged by BUtil.isNull is replaced
        // by a fixed placeholder after the label.
        var str = getString(R.string.text_events) + shop.event
        if (BUtil.isNull(shop.event)) {
            str = getString(R.string.text_events) + "暂无"
        }
        findViewById<TextView>(R.id.shop_detail_event).text = str
        findViewById<ConstraintLayout>(R.id.shop_detail_location).setOnClickListener {
            val location = Intent(this, LocationActivity::class.java)
            val bundle = Bundle()
            // The whole bean goes to LocationActivity as a Serializable under the same "shopinfo"
            // key used for the int id this screen receives.
            bundle.putSerializable("shopinfo", shop)
            location.putExtras(bundle)
            startActivity(location)
        }
        // Without coupons no adapter is attached and view1 is hidden instead.
        if (shop.couponList.size > 0) {
            findViewById<RecyclerView>(R.id.shop_coupon).adapter = CouponAdapter(this, shop.couponList)
        } else {
            findViewById<View>(R.id.view1).visibility = View.GONE
        }
    }

}
