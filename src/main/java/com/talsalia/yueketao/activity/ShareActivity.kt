/*
 * Shows a share screen that loads "share" ads from the shop service and offers them as images to
 * share. getAD runs from initView, turns each ad into an AdBean and hands a non-empty list to
 * initRecyclerView, which sets up a horizontal RecyclerView driven by BannerScaleHelper. mAdapter
 * stays null until that happens, and the image button does nothing until then. The image button
 * takes the banner's current item, looks up a local file for its URL and opens the share board.
 * CustomShareListener reports share outcomes with toasts.
 */
package com.talsalia.yueketao.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.adapter.ShareImageAdapter
import com.talsalia.yueketao.base.BaseActivity
import com.talsalia.yueketao.bean.AdBean
import com.talsalia.yueketao.databinding.ActivityShareBinding
import com.talsalia.yueketao.entity.ShopAdResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.tools.BUtil
import com.talsalia.yueketao.tools.StatusBarUtil
import com.talsalia.yueketao.ui.banner.BannerScaleHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import kotlinx.android.synthetic.main.activity_share.*
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareActivity : BaseActivity<ActivityShareBinding>() {

    /**
     * The helper's currentItem decides which image is shared, so it must be the same instance that
     * initRecyclerView attaches.
     */
    var mBannerScaleHelper: BannerScaleHelper = BannerScaleHelper()
    private var mAdapter: ShareImageAdapter? = null
    /**
     * Both are rebuilt on each showshare call, and the board callback reads mShareListener when a
     * platform is picked.
     */
    private var mShareAction: ShareAction? = null
    private var mShareListener: UMShareListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.StatusBarLightMode(this)
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        swipeLayout.isEnabled = false
        // The request is asynchronous, so the list and mAdapter appear only later, in the Retrofit
        // callback.
        getAD("share")
    }

    override fun loadData() {
        share_back.setOnClickListener {
            finish()
        }

        share_url.setOnClickListener {
            val inviteUrl = if (BUtil.isNull("")) {
                "https://invite.example/index.php/login/r/?invite_phone=" + AppSettings.inst().phone + "&invite=1"
            } else {
                "https://invite.example/index.php/login/r/?invite_phone=" + AppSettings.inst().phone + "&rurl=" + URLEncoder.encode(
                    ""
                ) + "&invite=1"
            }
            // The success toast appears only when BUtil.copy returns true; the copied text puts
            // the app name and the invite link between dashed separator lines.
            if (BUtil.copy(this, "邀请您加入${getString(R.string.app_name)}，自动搜索淘宝天猫优惠券！先领券，再购物，更划算！\n-------------\n下载链接：$inviteUrl\n-------------\n打开${getString(R.string.app_name)}，注册领取优惠券")) {
                showToast(getString(R.string.copy_success))
            }
        }
        share_image.setOnClickListener {
            // Before the ads load (or with none) there is no adapter and nothing to share.
            if (mAdapter == null) return@setOnClickListener
            val currentItem = mBannerScaleHelper.currentItem
            // currentItem can run far past the list length because the helper starts at position
            // 1000, so it is folded back with a modulo; for example, item 1003 in a 4-image list
            // maps to index 3. An empty list would divide by zero here.
            val index = currentItem % mAdapter!!.getList().size
            val imageurl = mAdapter!!.getList()[index].imageUrl
            val i = imageurl.lastIndexOf("/")
            val fileName = imageurl.substring(i)
            // A null result from BUtil.getFile ends the tap silently without opening the board.
            val file = BUtil.getFile(fileName)
            if (file != null) {
                showshare(file)
            }
        }
    }

    private fun showshare(file: File) {

        mShareListener = object : CustomShareListener(this) {
            // 自定义监听
        }
        // This ShareAction only opens the board with the seven listed platforms. The actual share
        // is a separate ShareAction built in onclick for the platform the user picked.
        mShareAction = object : ShareAction(this) {

        }.setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN_FAVORITE,
            SHARE_MEDIA.SINA,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE,
            SHARE_MEDIA.MORE
        ).setShareboardclickCallback(object : ShareBoardlistener {
            override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                // The image is built from the local file, not from the remote URL.
                val image = UMImage(this@ShareActivity, file)
                ShareAction(this@ShareActivity).withMedia(image).setPlatform(share_media).setCallback(mShareListener)
                    .share()
            }
        })
        mShareAction!!.open()
    }

    /**
     * The activity is held through a WeakReference, so a pending share callback does not keep a
     * finished screen alive.
     */
    open class CustomShareListener(activity: ShareActivity) : UMShareListener {

        private val mActivity: WeakReference<ShareActivity> = WeakReference(activity)

        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            // The check compares the enum name as a string, so a WeChat favourite gets a "saved"
            // message instead of a "shared" one.
            if (platform.name == "WEIXIN_FAVORITE") {
                Toast.makeText(mActivity.get(), "$platform 收藏成功啦", Toast.LENGTH_SHORT).show()
            } else {
                // A success toast is shown for any platform not on this exclusion list, which
                // includes MORE, SMS and EMAIL.
                if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS &&
                    platform !== SHARE_MEDIA.EMAIL &&
                    platform !== SHARE_MEDIA.FLICKR &&
                    platform !== SHARE_MEDIA.FOURSQUARE &&
                    platform !== SHARE_MEDIA.TUMBLR &&
                    platform !== SHARE_MEDIA.POCKET &&
                    platform !== SHARE_MEDIA.PINTEREST &&

                    platform !== SHARE_MEDIA.INSTAGRAM &&
                    platform !== SHARE_MEDIA.GOOGLEPLUS &&
                    platform !== SHARE_MEDIA.YNOTE &&
                    platform !== SHARE_MEDIA.EVERNOTE
                ) {
                    Toast.makeText(mActivity.get(), "$platform 分享成功啦", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // onError uses the same exclusion list as onResult, so the excluded platforms report
            // neither success nor failure.
            if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS &&
                platform !== SHARE_MEDIA.EMAIL &&
                platform !== SHARE_MEDIA.FLICKR &&
                platform !== SHARE_MEDIA.FOURSQUARE &&
                platform !== SHARE_MEDIA.TUMBLR &&
                platform !== SHARE_MEDIA.POCKET &&
                platform !== SHARE_MEDIA.PINTEREST &&

                platform !== SHARE_MEDIA.INSTAGRAM &&
                platform !== SHARE_MEDIA.GOOGLEPLUS &&
                platform !== SHARE_MEDIA.YNOTE &&
                platform !== SHARE_MEDIA.EVERNOTE
            ) {
                Toast.makeText(mActivity.get(), "$platform 分享失败啦", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            // Unlike success and failure, a cancel toast is shown for every platform.
            Toast.makeText(mActivity.get(), "$platform 分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getAD(type: String) {
        val shopService = ApiManager.getInstance().shopService
        // The !! throws if ApiManager has no shop service.
        val call = shopService!!.getMineAd(type)
        call.enqueue(object : Callback<ShopAdResponse?> {
            override fun onResponse(
                call: Call<ShopAdResponse?>,
                response: Response<ShopAdResponse?>
            ) {
                // The list is built only when there is a body, code is 1 and data is non-null; in
                // any other case the adapter stays null.
                if (response.body() != null) {
                    val response = response.body()
                    if (response!!.code == 1) {
                        val dataBean: List<ShopAdResponse.DataBean>? = response.data
                        val list: ArrayList<AdBean> = ArrayList()
                        if (dataBean != null) {
                            for (i in dataBean.indices) {
                                val ad = AdBean()
                                // img_src goes through BUtil.getImgUrl before it is stored as the
                                // banner and share URL.
                                ad.imageUrl = BUtil.getImgUrl(dataBean[i].img_src)
                                ad.link = dataBean[i].link_url
                                list.add(ad)
                            }
                            initRecyclerView(list)
                        }
                    }
                }
            }

            // Network failures are ignored, which leaves the screen without images and the image
            // button inert.
            override fun onFailure(call: Call<ShopAdResponse?>, t: Throwable) {
            }

        })
    }

    private fun initRecyclerView(mList: ArrayList<AdBean>) {
        // The adapter is created only for a non-empty list, so an empty response leaves mAdapter
        // null.
        if (mList.size > 0) {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            share_recyclerView.layoutManager = linearLayoutManager
            mAdapter = ShareImageAdapter(this, mList)
            share_recyclerView.adapter = mAdapter
            // The first position is set before attachToRecyclerView, and it is the reason
            // currentItem starts far beyond the list size.
            mBannerScaleHelper.setFirstItemPos(1000)
            mBannerScaleHelper.attachToRecyclerView(share_recyclerView)
        }
    }
}
