/*
 * Settings screen that shows the user's avatar, nickname, cache size, Taobao authorisation state
 * and Alipay account, taking the values cached in the AppSettings singleton, and lets the user
 * change them. Taps open other screens or the PictureSelector with a request code, and
 * onActivityResult branches on that code: 100 fetches the Alipay info again, 101 refreshes the
 * nickname, head_camera and head_gallery show the cropped image and upload it, and 999 fetches the
 * Taobao uid again. Network replies are written back into AppSettings, and the whole object is
 * saved as JSON through SPUtils under the saveinfo key. The result flag records whether something
 * changed, and leaving through the back button or the back key then reports RESULT_OK to the
 * caller.
 */
package com.talsalia.yueketao.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.talsalia.yueketao.App
import com.talsalia.yueketao.AppConstants
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.MainActivity
import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.databinding.ActivitySettingBinding
import com.talsalia.yueketao.entity.BindAliInfoResponse
import com.talsalia.yueketao.entity.ShopUserResponse
import com.talsalia.yueketao.entity.UpHeadResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.FileSizeUtil
import com.talsalia.yueketao.tools.MD5
import com.talsalia.yueketao.tools.SPUtils
import com.talsalia.yueketao.ui.MMAlert
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogExit
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import java.io.File

import kotlinx.android.synthetic.main.activity_setting.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//设置页面
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Set to true by a tap on the Taobao row, a returned non-blank nickname or a successful avatar
     * upload; it is never reset to false while this screen is open.
     */
    private var result: Boolean = false
    /**
     * Request codes handed to PictureSelector.forResult and matched in onActivityResult to tell
     * camera results from gallery results; both codes then follow the same display-and-upload
     * steps.
     */
    private var head_camera = 92//相机code
    private var head_gallery = 93//相册code
    /**
     * 头像加载配置
     */
    var requestOptions: RequestOptions = RequestOptions.circleCropTransform()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .placeholder(ColorDrawable(R.mipmap.avatar_default))
        .error(ColorDrawable(R.mipmap.avatar_default))
        .fallback(ColorDrawable(R.mipmap.avatar_default))

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Fills the views from the values cached in AppSettings, then starts the Alipay info query,
     * which is the only network call made when the screen opens.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //头像
        if (BUtil.isNull(AppSettings.inst().headurl)) {
            // Falls back to the default avatar when no head URL is stored; the shared options crop
            // to a circle and skip both the memory and the disk cache, so every load fetches the
            // image again.
            Glide.with(mContext).load(R.mipmap.avatar_default).apply(requestOptions)
                .into(setting_logo)
        } else {
            Glide.with(mContext).load(AppSettings.inst().headurl).apply(requestOptions)
                .into(setting_logo)
        }

        //昵称
        if (BUtil.isNull(AppSettings.inst().nickname)) {
            setting_nick.text = getString(R.string.mine_nickname_not)
        } else {
            setting_nick.text = AppSettings.inst().nickname
        }

        //设置缓存
        val sdpath = Environment.getExternalStorageDirectory().toString() + "/data"
        // Measures the "/data" folder on external storage, the same path the cleaning button
        // empties, and shows the result with an MB suffix.
        val mFolderSize = FileSizeUtil.getFileOrFilesSize(sdpath, 3)
        setting_cache.text = "${mFolderSize}MB"

        //淘宝授权
        if (!BUtil.isNull(AppSettings.inst().taobao_uid)) {
            // Only the authorised case sets this text; otherwise the text from the layout stays.
            setting_tb.text = "已授权"
        }

        //支付宝账号信息
        getAlipayInfo()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Matches the back-button click handler, so the back key also hands RESULT_OK to the
        // caller when something changed; setResult runs before super, which may finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && result) {
            setResult(Activity.RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Wires the click handlers; screens whose changes must show up here are started for a result,
     * while the message and password screens use plain startActivity because nothing is refreshed
     * on return.
     */
    override fun loadData() {
        /**
         * 返回
         */
        setting_back.setOnClickListener {
            if (result) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

        /**
         * 清除缓存
         */
        cleaning.setOnClickListener {
            val sdpath = Environment.getExternalStorageDirectory().toString() + "/data"
            FileSizeUtil.delAllFile(sdpath)
            // The label is set to a fixed 0.00MB instead of measuring the folder again.
            setting_cache.text = "0.00MB"
        }

        /**
         * 设置昵称
         */
        setting_nickname.setOnClickListener {
            // On return with code 101, the nickname label is read again from AppSettings, whatever
            // the result code.
            startActivityForResult(Intent(mContext, NicknameActivity::class.java), 101)
        }

        /**
         * 设置支付宝
         */
        setting_alipay.setOnClickListener {
            // On return with code 100, the Alipay info is fetched again, whatever the result code.
            startActivityForResult(Intent(mContext, AlipayBindActivity::class.java), 100)
        }

        /**
         * 消息中心
         */
        setting_news.setOnClickListener {
            startActivity(Intent(mContext, NewsActivity::class.java))
        }

        /**
         * 修改哦密码
         */
        setting_retakepwd.setOnClickListener {
            startActivity(Intent(mContext, RetakePwdActivity::class.java))
        }

        /**
         * 上传头像
         */
        setting_userinfo.setOnClickListener {
            MMAlert.showAlert(
                mContext,
                "",
                resources.getStringArray(R.array.dial_item_photo),
                null,
                object : MMAlert.OnAlertSelectId {
                    override fun onClick(it: Int) {
                        // The index follows the order of R.array.dial_item_photo: 0 opens the
                        // camera, 1 opens the gallery, and any other index does nothing.
                        when (it) {
                            0 -> openCamera(head_camera) //相机
                            1 -> openGallery(head_gallery)//相册
                        }
                    }
                })
        }

        /**
         * 退出
         */
        setting_exit.setOnClickListener {
            val dialog = DialogExit(mContext, mOnCloseResultListener =
            object : OnCloseListener {
                override fun onClick(dialog: Dialog?, confirm: Boolean) {
                    // Logout clears the login flag, phone and password in memory and overwrites
                    // the saved JSON under saveinfo with an empty string, so the stored login data
                    // is gone on the next start.
                    if (confirm) {
                        AppSettings.inst().isLogin = false
                        AppSettings.inst().phone = ""
                        AppSettings.inst().password = ""

                        SPUtils.put(
                            mContext,
                            AppSettings.inst().saveinfo,
                            ""
                        )

                        // After 200 ms, STATUS_RECYCLE is set to -1, the main activity is finished
                        // if its static reference is set, this screen finishes and the process
                        // exits.
                        Handler().postDelayed({
                            App.getInst().STATUS_RECYCLE = -1
                            if (MainActivity.mActivity != null) {
                                MainActivity.mActivity!!.finish()
                            }
                            finish()
                            System.exit(0)
                        }, 200)
                    }
                }
            })
            dialog.show()
        }

        /**
         * 淘宝授权
         */
        setting_taobao.setOnClickListener {
            // The flag is set before the authorisation page opens, so the caller gets RESULT_OK
            // even when the user leaves without authorising.
            result = true
            // The state parameter carries the user's phone, and client_id comes from AppConstants.
            val url =
                "https://oauth.taobao.com/authorize?response_type=code&client_id=${AppConstants.taobao_appid}&redirect_uri=https://auth.app.example/taobaoAuth&state=${AppSettings.inst().phone}&view=wap"

            // isNotFastClick blocks a second launch from quick repeated taps; request code 999
            // leads to queryCash in onActivityResult.
            if (!BUtil.isNull(url) && BUtil.isNotFastClick()) {
                val intent = Intent(this, WebTitleActivity::class.java)
                intent.putExtra("url", url)
                startActivityForResult(intent, 999)
            }
        }
    }

    /**
     * 打开摄像头
     */
    private fun openCamera(code: Int) {
        // Captures a photo, crops it to 1:1 under a circular dimmed layer and compresses it, then
        // returns it to onActivityResult under the given code.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .enableCrop(true)
            .withAspectRatio(1, 1)
            .cropCompressQuality(50)
            .setOutputCameraPath("/data")
            .compress(true)
            .minimumCompressSize(100)
            .showCropFrame(false)
            .showCropGrid(false)
            .circleDimmedLayer(true)
            .forResult(code)

    }

    /**
     * 打开相册
     */
    private fun openGallery(code: Int) {
        // Single-image pick with the same 1:1 crop as the camera path, so cutPath in
        // onActivityResult points to the cropped file.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .imageFormat(PictureMimeType.PNG)
            .isZoomAnim(true)
            .sizeMultiplier(0.6f)//图片清晰度 越小像素越低 范围在0 — 1之间
            .showCropGrid(false)
            .withAspectRatio(1, 1)
            .cropCompressQuality(50)
            .enableCrop(true)
            .setOutputCameraPath("/data")
            .minimumCompressSize(100)
            .rotateEnabled(false)
            .showCropFrame(false)
            .circleDimmedLayer(true)
            .forResult(code)
    }

    /**
     * 获取支付宝账号信息
     */
    private fun getAlipayInfo() {
        val call = ApiManager.getInstance().shopService!!.getAlipay(AppSettings.inst().token)
        call.enqueue(object : Callback<BindAliInfoResponse> {
            override fun onResponse(
                call: Call<BindAliInfoResponse>,
                response: Response<BindAliInfoResponse>
            ) {
                // Only code 1 counts as success; each non-blank field is copied into AppSettings
                // and the whole object is saved again, so when both fields are present it is saved
                // twice, and only alipay updates a label.
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {//查询成功
                        if (!BUtil.isNull(response.body()!!.info.real_name)) {
                            AppSettings.inst().name = response.body()!!.info.real_name
                            //保存自己的信息
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                        if (!BUtil.isNull(response.body()!!.info.alipay)) {
                            AppSettings.inst().alipay = response.body()!!.info.alipay
                            setting_ali.text = AppSettings.inst().alipay
                            //保存自己的信息
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                    }
                }

            }

            override fun onFailure(call: Call<BindAliInfoResponse>, t: Throwable) {
                // A failed request only shows a toast; the Alipay label keeps its previous text.
                showToast(getString(R.string.net_error))
            }
        })
    }

    /**
     * Branches on the request code alone and never checks resultCode, so cancelling the nickname
     * or Alipay screen still triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {//支付宝绑定
            getAlipayInfo()
        } else if (requestCode == 101) {//昵称
            if (!BUtil.isNull(AppSettings.inst().nickname)) {
                setting_nick.text = AppSettings.inst().nickname
                result = true
            }
        } else if (requestCode == head_camera) {// 选择照片的时候
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selection is used; the cropped file is shown at once, before the
            // upload, so the new avatar appears even if the upload then fails.
            if (selectList != null && selectList.size > 0) {
                Glide.with(mContext).load(File(selectList[0].cutPath)).apply(requestOptions)
                    .into(setting_logo)
                uploadImg(File(selectList[0].cutPath))
            }
        } else if (requestCode == head_gallery) {// 选择照片的时候
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size > 0) {
                Glide.with(mContext).load(File(selectList[0].cutPath)).apply(requestOptions)
                    .into(setting_logo)
                uploadImg(File(selectList[0].cutPath))
            }
        } else if (requestCode == 999) {//淘宝授权完成
            // Asks the server for the user info again to learn whether a Taobao uid now exists.
            queryCash()
        }
    }


    /**
     * 获取用户信息（淘宝授权状态）
     */
    private fun queryCash() {
        val call = ApiManager.getInstance().shopService!!.getShopUserInfo(AppSettings.inst().token)
        call.enqueue(object : Callback<ShopUserResponse> {
            override fun onResponse(
                call: Call<ShopUserResponse>,
                response: Response<ShopUserResponse>
            ) {
                if (response.body() != null) {
                    if (response.body()!!.code == 1) {//查询成功
                        if (response.body()!!.data != null) {
                            // taobao_uid is copied and saved even when blank; the label only
                            // changes to the authorised text when the value is non-blank and is
                            // never switched back.
                            AppSettings.inst().taobao_uid = response.body()!!.data.taobao_uid
                            if (!BUtil.isNull(AppSettings.inst().taobao_uid)) {
                                setting_tb.text = "已授权"
                            }
                            //保存自己的信息
                            SPUtils.put(mContext, AppSettings.inst().saveinfo, Gson().toJson(AppSettings.inst()))
                        }
                    }
                }
            }

            // Failures are ignored, so the Taobao label keeps its previous state.
            override fun onFailure(call: Call<ShopUserResponse>, t: Throwable) {

            }
        })
    }


    /**
     * 上传头像
     */
    private fun uploadImg(file: File) {
        // The loading dialog is dismissed in both onResponse and onFailure.
        showLoadingDialog()

        // The signature is the MD5 of phone, sign_key and agent_id joined in that order, and it is
        // sent as the code form field.
        val code_md5 = MD5.toMD5(AppSettings.inst().phone + AppConstants.sign_key + AppConstants.agent_id)

        // Multipart form with the text parts action, phone, agent_id and code, plus the image as
        // the usericon part named after the file.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("action", "FX_UPLOADUSER")
            .addFormDataPart("phone", AppSettings.inst().phone)
            .addFormDataPart("agent_id", AppConstants.agent_id)
            .addFormDataPart("code", code_md5)
            .addFormDataPart("usericon", file.name, requestFile)
            .build()

        val call = ApiManager.getInstance().apiService!!.getUpHead(body)
        call.enqueue(object : Callback<UpHeadResponse> {
            override fun onResponse(
                call: Call<UpHeadResponse>,
                response: Response<UpHeadResponse>
            ) {
                dismissLoadingDialog()
                if (response.body() != null) {
                    // Status 0 means success for this service, unlike code 1 in the shop service
                    // replies; any other status closes the dialog without a toast.
                    if (response.body()!!.status == 0) {
                        showToast("上传成功")
                        result = true
                    }
                }

            }

            override fun onFailure(call: Call<UpHeadResponse>, t: Throwable) {
                dismissLoadingDialog()
                showToast(getString(R.string.net_error))
            }

        })
    }
}
