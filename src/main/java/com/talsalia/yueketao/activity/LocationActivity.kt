/*
 * Shows a shop from the "shopinfo" extra on an AMap 2D map: its address, a marker and a fixed
 * camera view. The navigation button opens DialogMap with the shop's name and coordinates. The
 * MapView lifecycle calls are forwarded by hand: onCreate in initView, onResume in onPostResume,
 * then onPause and onDestroy.
 */
package com.talsalia.yueketao.activity

import android.graphics.BitmapFactory
import android.os.Bundle

import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.ShopDataBean
import com.talsalia.yueketao.databinding.ActivityLocationBinding
import com.talsalia.yueketao.ui.dialog.DialogMap
import kotlinx.android.synthetic.main.activity_location.*

class LocationActivity : BaseActivity<ActivityLocationBinding>() {
    private var shop: ShopDataBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_location
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initLocation calls getMap, so the MapView has been created and can
        // restore saved state.
        mapView.onCreate(savedInstanceState)
        shop = intent.extras!!.get("shopinfo") as ShopDataBean
        // With no shop, the address, marker and camera are all skipped and the navigation button
        // does nothing.
        if (shop != null){
            shop_address.text = shop!!.address
            initLocation()
        }
    }

    override fun loadData() {
        location_back.setOnClickListener { view ->
            finish()
        }
        shop_navigation.setOnClickListener { view ->
            if (shop != null){
                DialogMap(this,shop!!.name,shop!!.lat,shop!!.lng).show()
            }
        }
    }

    private fun initLocation() {
        val mAMap = mapView.getMap()
        val mUiSettings = mAMap.uiSettings //获取UiSettings
        mUiSettings.isCompassEnabled = true//显示指南针
        mUiSettings.isZoomControlsEnabled = false//设置是否显示缩放按钮
        // The marker and the camera share this point.
        val shopLatLng = LatLng(shop!!.lat.toDouble(), shop!!.lng.toDouble())
        //构建一个Marker
        val markerOptions = MarkerOptions()
        markerOptions.position(shopLatLng)
        markerOptions.title(shop!!.name)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.location_tip)))
        mAMap.addMarker(markerOptions)

        // The camera targets the shop at zoom 20, with tilt 0 and a bearing of 30 degrees.
        val cameraPosition = CameraPosition(shopLatLng
                , 20f
                , 0f
                , 30f)
        // 获取object
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        //正常移动
        mAMap.moveCamera(cameraUpdate)

        /**
         * 设置Maker被点击的时候的事件监听事件
         */
        mAMap.setOnMarkerClickListener { marker ->
            false
        }

        /**
         * 设置infowindow被点击的事件监听事件
         */
        mAMap.setOnInfoWindowClickListener { marker ->
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // The map is resumed after the activity has finished resuming.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy to release the map's resources.
        mapView.onDestroy()
    }
}
