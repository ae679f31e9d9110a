/*
 * Collects the details for opening a shop, uploads its pictures and submits everything in one
 * request. initView fills the shop type spinner from the "shoptype" intent extra and sets up a
 * three-column grid of environment photos, and loadData wires the clicks for the pickers, location
 * and submit. Picker results come back through onActivityResult, keyed by request code: head and
 * background pictures are shown and uploaded at once, while environment photo paths stay in mList
 * until submit. Submit checks the fields, then uploadImgs uploads mList one file at a time into
 * shopImages and finally calls shopOpen, which sends all fields with the AppSettings token.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View
import android.widget.ArrayAdapter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ShopImageAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivityShopopenBinding
import com.talsalia.yueketao.entity.ShopOpenResponse
import com.talsalia.yueketao.entity.UploadImageResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.listener.OnitemImageClickListener
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.StatusBarUtil
import com.talsalia.yueketao.ui.GridSpacingItemDecoration
import com.talsalia.yueketao.ui.MMAlert
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.android.synthetic.main.activity_shopopen.*
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopOpenActivity : BaseActivity<ActivityShopopenBinding>() {
    /**
     * Request code for the multi-select gallery of environment photos. It must differ from the
     * codes declared further down, because onActivityResult tells results apart only by this
     * number.
     */
    private var shop_eq_gallery = 95


    override fun getLayoutId(): Int {
        return R.layout.activity_shopopen
    }

    /**
     * Reads the shop type names from the "shoptype" extra into mTitles. The spinner position
     * chosen here is later used at submit to index the "shoptypeid" extra.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isshowtop = false
        StatusBarUtil.transparencyBar(this)
        mTitles = intent.getStringArrayListExtra("shoptype")
        val typeAdapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_item, mTitles)
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        shop_type.adapter = typeAdapter
        shop_environment.addItemDecoration(GridSpacingItemDecoration(3, 10, false))
        // Vertical grid of three columns. With mList holding n paths, positions 0 to n-1 are
        // photos and the listener treats position n as the add slot.
        shop_environment.layoutManager = GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false)
        // The adapter is handed mList itself, and onActivityResult changes that list in place and
        // then calls notifyDataSetChanged so the grid shows the change.
        val adapter = ShopImageAdapter(mContext, mList)
        adapter.setListener(object : OnitemImageClickListener {
            override fun onItemClick(it: Int) {
                // The branches under this check run identical steps, so a tap behaves the same
                // whatever the photo count.
                if (mList.size < 9) {
                    // A position equal to mList.size opens the camera-or-gallery choice; with 2
                    // photos, position 2 does this. Item 0 of dial_item_photo opens the camera and
                    // item 1 opens the multi-select gallery.
                    if (it == mList.size) {
                        MMAlert.showAlert(mContext, "", resources.getStringArray(R.array.dial_item_photo), null, object : MMAlert.OnAlertSelectId {
                            override fun onClick(it: Int) {
                                when (it) {
                                    0 -> {
                                        openCamera(shop_eq_camera)
                                    }
                                    1 -> {
                                        openGallerys(shop_eq_gallery)
                                    }

                                }
                            }

                        })
                    } else {
                        // Any other position opens ImageActivity on the whole path list at that
                        // index. Request code 100 brings back a path to remove, which
                        // onActivityResult handles.
                        val intent = Intent(mContext,ImageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putStringArrayList("imagepath", mList)
                        bundle.putInt("position", it)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 100)
                    }

                } else {
                    if (it == mList.size) {
                        MMAlert.showAlert(mContext, "", resources.getStringArray(R.array.dial_item_photo), null, object : MMAlert.OnAlertSelectId {
                            override fun onClick(it: Int) {
                                when (it) {
                                    0 -> {
                                        openCamera(shop_eq_camera)
                                    }
                                    1 -> {
                                        openGallerys(shop_eq_gallery)
                                    }

                                }
                            }

                        })
                    } else {
                        val intent = Intent(mContext,ImageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putStringArrayList("imagepath", mList)
                        bundle.putInt("position", it)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 100)
                    }
                }
            }

        })
        shop_environment.adapter = adapter
    }

    override fun loadData() {
        shopopen_back.setOnClickListener {
            finish()
        }
        // The head and background pickers pass their own request codes, so onActivityResult can
        // show and upload each picture in the right place.
        shop_head.setOnClickListener {
            MMAlert.showAlert(mContext, "", resources.getStringArray(R.array.dial_item_photo), null, object : MMAlert.OnAlertSelectId {
                override fun onClick(it: Int) {
                    when (it) {
                        0 -> {
                            openCamera(shop_head_camera)
                        }
                        1 -> {
                            openGallery(shop_head_gallery)
                        }

                    }
                }

            })
        }
        // The background gallery uses the single-select cropping picker, not openGallerys.
        shop_bg.setOnClickListener {
            MMAlert.showAlert(mContext, "", resources.getStringArray(R.array.dial_item_photo), null, object : MMAlert.OnAlertSelectId {
                override fun onClick(it: Int) {
                    when (it) {
                        0 -> {
                            openCamera(shop_bg_camera)
                        }
                        1 -> {
                            openGallery(shop_bg_gallery)
                        }

                    }
                }

            })
        }
        // Tapping the head picture opens the head picker too, so the result goes into
        // shop_head_bg and shopHead.
        shop_head_bg.setOnClickListener {
            MMAlert.showAlert(mContext, "", resources.getStringArray(R.array.dial_item_photo), null, object : MMAlert.OnAlertSelectId {
                override fun onClick(it: Int) {
                    when (it) {
                        0 -> {
                            openCamera(shop_head_camera)
                        }
                        1 -> {
                            openGallery(shop_head_gallery)
                        }

                    }
                }

            })
        }
        textshop_location.setOnClickListener {
            // Below Lollipop the tap does nothing. Location starts only when GPS is on and fine
            // location is already granted, and this click never asks for the permission itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //获取手机定位管理
                val mLocationManager = mContext
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                //返回此位置管理器是否启用了指定的提供程序。
                val isGPS = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (isGPS) {
                    //GPS已经打开了
                    if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // initLocation builds a new one-shot client on each call, so each tap can
                        // fill the address and coordinates again.
                        initLocation()
                    }else{
                        showToast(getString(R.string.location_close))
                    }
                } else {
                    showToast(getString(R.string.location_close))
                }
            }
        }
        // Fields are read from the views at tap time, so edits made after location filled
        // shop_address are what gets sent.
        shop_commit.setOnClickListener {
            shopName = shop_name.text.toString()
            shopIntro = shop_intrduction.text.toString()
            // Indexes the "shoptypeid" extra by spinner position, so it assumes that extra is
            // present and lines up item for item with the "shoptype" names shown.
            shopType = intent.getStringArrayListExtra("shoptypeid")[shop_type.selectedItemPosition]
            shopEvents = shop_events.text.toString()
            shopTime = shop_time.text.toString()
            shopAddress = shop_address.text.toString()
            shopPhone = shop_phone.text.toString()
            // Checks run in a fixed order and stop at the first failure, so each tap shows only
            // one message. BUtil.isNull decides what counts as empty.
            if (BUtil.isNull(shopName)) {
                showToast(getString(R.string.shop_name_null))
                return@setOnClickListener
            }
            // shopHead is set only by the upload callback, so this also blocks submitting while
            // the head image is still uploading or after its upload failed.
            if (BUtil.isNull(shopHead)) {
                showToast(getString(R.string.shop_head_null))
                return@setOnClickListener
            }
            if (BUtil.isNull(shopIntro)) {
                showToast(getString(R.string.shop_intro_null))
                return@setOnClickListener

            }
            if (BUtil.isNull(shopEvents)) {
                showToast(getString(R.string.shop_events_null))
                return@setOnClickListener
            }
            if (BUtil.isNull(shopTime)) {
                showToast(getString(R.string.shop_time_null))
                return@setOnClickListener
            }
            if (BUtil.isNull(shopAddress)) {
                showToast(getString(R.string.shop_address_null))
                return@setOnClickListener
            }
            if (BUtil.isNull(shopPhone)) {
                showToast(getString(R.string.shop_phone_null))
                return@setOnClickListener
            }
            // shopHead must already hold an uploaded URL at this point, but shopBg may still be
            // empty, and the environment photos are uploaded only now. The background upload is
            // not checked before submitting. The loading dialog covers the whole attempt, so a
            // second tap cannot start another, and each attempt starts with no photo URLs.
            showLoadingDialog()
            shopImages.clear()
            // Starts the chain at index 0. With no photos, 0 already equals the size, so shopOpen
            // runs at once with an empty shopImages.
            uploadImgs(shop_eq_camera, mList, 0)

        }
    }

    /**
     * Request codes for the pickers. Background and head gallery results are uploaded under the
     * camera codes 90 and 92, so the upload callbacks only need to match 90, 92 and 94.
     */
    private var shop_bg_camera = 90
    private var shop_bg_gallery = 91
    internal var shop_head_camera = 92
    internal var shop_head_gallery = 93
    internal var shop_eq_camera = 94


    /**
     * Environment photos from the camera are taken without cropping, while head and background
     * photos are cropped to a square. onActivityResult reads path for the first kind and cutPath
     * for the cropped ones.
     */
    internal fun openCamera(code: Int) {
        if (code == shop_eq_camera) {
            PictureSelector
                    .create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .setOutputCameraPath("/data")
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .compress(true)
                    .cropCompressQuality(80)
                    .minimumCompressSize(100)

                    .forResult(code)
        } else {
            PictureSelector
                    .create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .cropCompressQuality(80)
                    .setOutputCameraPath("/data")
                    .compress(true)
                    .minimumCompressSize(100)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .forResult(code)
        }
    }

    /**
     * Single pick with a square crop of 300 by 300, used for the head and background; its result
     * is read through cutPath.
     */
    internal fun openGallery(code: Int) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.6f)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .cropCompressQuality(80)
                .enableCrop(true)
                .setOutputCameraPath("/data")
                .cropWH(300, 300)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .circleDimmedLayer(false)
                .forResult(code)
    }

    /**
     * Multi-select of 1 to 9 pictures with no crop. Every picked path is appended to mList, so one
     * pick adds up to 9 paths after any already there.
     */
    internal fun openGallerys(code: Int) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9).minSelectNum(1)
                .previewImage(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.6f)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .withAspectRatio(1, 1)
                .setOutputCameraPath("/data")
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .circleDimmedLayer(false)
                .forResult(code)
    }

    /**
     * Local file paths of the environment photos in display order. The grid adapter shares this
     * list, and submit uploads the files in this order.
     */
    internal var mList: ArrayList<String> = arrayListOf()
    /**
     * shopBg and shopHead hold server URLs set by the upload callbacks, not local paths. The text
     * fields below are filled from the views only at submit.
     */
    private var shopBg = ""
    private var shopHead = ""
    private var shopName = ""
    private var shopType = ""
    private var shopIntro = ""
    private var shopEvents = ""
    private var shopTime = ""
    private var shopAddress = ""
    /**
     * Coordinates as strings from the last successful location, or empty if none was found;
     * shopOpen sends them unchanged.
     */
    private var shopLat = ""
    private var shopLng = ""
    private var shopPhone = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the return from ImageActivity. It removes the first entry equal to the
        // returned path, and nothing changes if no entry matches.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                mList.remove(data.getStringExtra("deleteimagepath"))
                shop_environment.adapter!!.notifyDataSetChanged()
            }

        } else if (requestCode == shop_bg_camera) {
            // Only the first result is used, read from cutPath because this picker crops. A null
            // or empty result leaves the picture and shopBg as they were.
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                Glide.with(mContext).load(File(result[0].cutPath)).into(shop_bg)
                shop_bg_add.visibility = View.GONE
                shop_bg_add_info.visibility = View.GONE
                // The new picture is shown before uploading. shopBg changes only if this upload
                // succeeds, so until then it keeps any earlier URL.
                uploadImg(shop_bg_camera, File(result[0].cutPath))
            }

        } else if (requestCode == shop_bg_gallery) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                Glide.with(mContext).load(File(result[0].cutPath)).into(shop_bg)
                shop_bg_add.visibility = View.GONE
                shop_bg_add_info.visibility = View.GONE
                // Uses code 90 like the camera branch, since that is the value uploadImg matches
                // for the background.
                uploadImg(shop_bg_camera, File(result[0].cutPath))
            }

        } else if (requestCode == shop_head_camera) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                // The head preview goes into shop_head_bg. shopHead is set only when the upload
                // below succeeds, and the submit check relies on that.
                Glide.with(mContext).load(File(result[0].cutPath)).into(shop_head_bg)
                uploadImg(shop_head_camera, File(result[0].cutPath))
            }
        } else if (requestCode == shop_head_gallery) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                Glide.with(mContext).load(File(result[0].cutPath)).into(shop_head_bg)
                uploadImg(shop_head_camera, File(result[0].cutPath))
            }

        } else if (requestCode == shop_eq_camera) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                // Environment photos use path, not cutPath, because no crop is done for them. Each
                // path is added after the existing ones.
                for (i in result.indices) {
                    mList.add(result[i].path)
                }
                shop_environment.adapter!!.notifyDataSetChanged()

            }
        } else if (requestCode == shop_eq_gallery) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.size > 0) {
                for (i in result.indices) {
                    mList.add(result[i].path)
                }
                shop_environment.adapter!!.notifyDataSetChanged()

            }
        }
    }

    /**
     * Clears the picker's cache directory each time finish runs, including the finish after a
     * confirmed open.
     */
    override fun finish() {
        PictureFileUtils.deleteCacheDirFile(mContext)
        super.finish()
    }

    /**
     * Single upload for the head or background image. On success with code 1, the returned img_src
     * goes into the field that matches code. Other response codes show a message.
     */
    private fun uploadImg(code: Int, file: File) {
        // The part is always named "image" and typed image/png, whatever format the file has.
        val requestFile = RequestBody.create(MediaType.parse("image/png"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val service = ApiManager.getInstance().shopService
        val call = service!!.uploadImg(body)
        call.enqueue(object : Callback<UploadImageResponse> {
            override fun onResponse(call: Call<UploadImageResponse>, response: Response<UploadImageResponse>) {
                // Only a body with code 1 counts as success. Any other body shows a fixed message,
                // a transport failure shows net_error, and no loading dialog is shown or dismissed
                // here.
                if (response.body() != null && response.body()!!.code == 1) {
                    when (code) {
                        shop_bg_camera -> {
                            shopBg = response.body()!!.img_src
                        }
                        shop_head_camera -> {
                            shopHead = response.body()!!.img_src
                        }
                        shop_eq_camera -> {
                            shopImages.add(response.body()!!.img_src)
                        }
                    }
                } else {
                    showToast("上传失败，请重试")
                }
            }

            override fun onFailure(call: Call<UploadImageResponse>, t: Throwable) {
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Uploads list[position] and, on success, calls itself from the callback with position + 1, so
     * requests run strictly one after another. With 3 photos it uploads indexes 0, 1 and 2, then
     * at position 3, equal to the size, it clears the picker cache and calls shopOpen.
     */
    private fun uploadImgs(code: Int, list: ArrayList<String>, position: Int) {
        // Ends the chain once every index is uploaded. The cache is cleared only after the last
        // file was read.
        if (position == list.size) {
            PictureFileUtils.deleteCacheDirFile(mContext)
            shopOpen()
        } else {
            val file = File(list[position])
            val requestFile = RequestBody.create(MediaType.parse("image/png"), file)
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            val service = ApiManager.getInstance().shopService
            val call = service!!.uploadImg(body)
            call.enqueue(object : Callback<UploadImageResponse> {
                override fun onResponse(call: Call<UploadImageResponse>, response: Response<UploadImageResponse>) {
                    if (response.body() != null && response.body()!!.code == 1) {
                        // The shown caller passes only shop_eq_camera, the only branch here that
                        // moves on to the next index.
                        when (code) {
                            shop_bg_camera -> {
                                shopBg = response.body()!!.img_src
                            }
                            shop_head_camera -> {
                                shopHead = response.body()!!.img_src
                            }
                            shop_eq_camera -> {
                                // Shown since submit; shown again for every photo. A failed
                                // upload or a finished open dismisses it.
                                showLoadingDialog()
                                shopImages.add(response.body()!!.img_src)
                                // The next upload starts only after this one succeeds. A failed or
                                // non-1 response stops the chain with a message, so shopOpen() is
                                // never reached for that attempt.
                                uploadImgs(code,list,(position+1))
                            }
                        }
                    } else {
                        dismissLoadingDialog()
                        showToast("上传失败，请重试")
                    }
                }

                override fun onFailure(call: Call<UploadImageResponse>, t: Throwable) {
                    dismissLoadingDialog()
                    showToast(getString(R.string.net_error))
                }
            })
        }

    }

    /**
     * Filled by uploadImgs in order and sent with shopOpen(). Submit clears it, so an attempt
     * after a partial or failed run sends each URL once.
     */
    private var shopImages: MutableList<String> = arrayListOf()

    /**
     * Sends every collected field plus the token in one request. It does no checks of its own, so
     * it depends on the submit handler's validation and on uploadImgs having filled shopImages.
     */
    private fun shopOpen() {
        val service = ApiManager.getInstance().shopService
        val call = service!!.getShopOpen(AppSettings.inst().token, shopName, shopType, shopIntro, shopEvents, shopTime, shopAddress, shopLat, shopLng, shopPhone, shopHead, shopBg, shopImages)
        call.enqueue(object : Callback<ShopOpenResponse> {
            override fun onResponse(call: Call<ShopOpenResponse>, response: Response<ShopOpenResponse>) {
                // The loading dialog is dismissed first on any response, so every outcome ends the
                // loading state.
                dismissLoadingDialog()
                // A null body, such as from an HTTP error status, gives no further feedback.
                if (response.body() != null) {
                    // On code 1, the tips dialog sets RESULT_OK and finishes only when its
                    // listener gets confirm true; otherwise nothing happens.
                    if (response.body()!!.code == 1) {
                        DialogTips(mContext, response.body()!!.tips, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                                if (confirm) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }

                        }).show()
                    } else {
                        // Any other code only shows the returned tips. The form keeps its values,
                        // and the next submit clears shopImages and uploads all photos again.
                        DialogTips(mContext, response.body()!!.tips, object : OnCloseListener {
                            override fun onClick(dialog: Dialog?, confirm: Boolean) {
                            }

                        }).show()
                    }
                }
            }

            override fun onFailure(call: Call<ShopOpenResponse>, t: Throwable) {
                dismissLoadingDialog()
                showToast(getString(R.string.net_error))
            }
        })
    }


    /**
     * Spinner titles from the "shoptype" extra, set in initView.
     */
    var mTitles:List<String> = arrayListOf()



    /**
     * Starts location whenever fine location is granted, whatever the request code or results; the
     * base call runs afterwards.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each call builds its own client with the default options and starts one request. On error
     * code 0 the listener fills shop_address and the coordinates; any other code, or a null
     * result, shows location_fail.
     */
    private fun initLocation() {
        val locationClient = AMapLocationClient(mContext)
        val locationOption = getDefaultOption()
        locationClient.setLocationOption(locationOption)
        // 设置定位监听
        locationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(it: AMapLocation?) {
                if(it!=null){
                    if(it.errorCode==0){
                        // The address goes into the editable field, so any later edit by the user
                        // is what submit sends, while the coordinates stay as found.
                        shop_address.setText(it.address)
                        shopLat = it.latitude.toString()
                        shopLng = it.longitude.toString()
                    }else{
                        showToast(getString(R.string.location_fail))
                    }
                }else{
                    showToast(getString(R.string.location_fail))
                }
            }

        })
        locationClient.startLocation()
    }

    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // Builds new options on each call: high accuracy without GPS first, address lookup on, and
        // a single fix with a 30000 ms network timeout.
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
        mOption.isGpsFirst = false//设置是否gps优先
        mOption.httpTimeOut = 30000//设置网络请求超时时间
        mOption.interval = 2000//设置定位间隔
        mOption.isNeedAddress = true//设置是否返回逆地理地址信息
        mOption.isOnceLocation = true//设置是否单次定位
        mOption.isOnceLocationLatest = true//设置是否等待wifi刷新
        // setLocationProtocol is a static setter, so it applies to every client in the process,
        // not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//设置网络请求的协议
        mOption.isSensorEnable = false//设置是否使用传感器
        mOption.isWifiScan = false //设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //设置是否使用缓存定位
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT//设置逆地理信息的语言
        return mOption
    }
}
