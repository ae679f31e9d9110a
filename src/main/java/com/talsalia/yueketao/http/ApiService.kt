package com.talsalia.yueketao.http

import com.talsalia.yueketao.entity.ADResponse
import com.talsalia.yueketao.entity.AboutResponse
import com.talsalia.yueketao.entity.AlipayOrderResponse
import com.talsalia.yueketao.entity.AlipayResponse
import com.talsalia.yueketao.entity.BlanceResponse
import com.talsalia.yueketao.entity.CallBackResponse
import com.talsalia.yueketao.entity.CallResponse
import com.talsalia.yueketao.entity.FeedBackResponse
import com.talsalia.yueketao.entity.ForgetResponse
import com.talsalia.yueketao.entity.HelpResponse
import com.talsalia.yueketao.entity.LoginResponse
import com.talsalia.yueketao.entity.More2Response
import com.talsalia.yueketao.entity.MoreResponse
import com.talsalia.yueketao.entity.NewResponse
import com.talsalia.yueketao.entity.PackagesResponse
import com.talsalia.yueketao.entity.PhoneRecordResponse
import com.talsalia.yueketao.entity.RechargeResponse
import com.talsalia.yueketao.entity.RegisterResponse
import com.talsalia.yueketao.entity.RetakeResponse
import com.talsalia.yueketao.entity.ThelpResponse
import com.talsalia.yueketao.entity.UpHeadResponse
import com.talsalia.yueketao.entity.UpdateResponse
import com.talsalia.yueketao.entity.UserInfoResponse
import com.talsalia.yueketao.entity.VCodeResponse
import com.talsalia.yueketao.entity.WechatResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 界面网络操作Service
 */
interface ApiService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=LOGIN")
    fun getLogin(
        @Field("phone") phone: String,
        @Field("pwd") pwd: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<LoginResponse>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=REG")
    fun getRegister(
        @Field("phone") phone: String,
        @Field("pwd") pwd: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("from") from: String
    ): Call<RegisterResponse>

    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=SENDMSG")
    fun getVCode(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("vcode") vcode: String,
        @Field("time") time: String
    ): Call<VCodeResponse>

    /**
     * 重置/忘记密码
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=FINDPWD")
    fun getFindPwd(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<ForgetResponse>

    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=REPPWD")
    fun getRetake(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("pwd") pwd: String
    ): Call<RetakeResponse>

    /**
     * 余额
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=GETUSER")
    fun getBlance(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<BlanceResponse>

    /**
     * 开始拔打电话
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=SERVERCALL")
    fun getCall(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("called") called: String
    ): Call<CallResponse>

    /**
     * 历史拔打数据
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=CALLLOG")
    fun getCallLogs(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("p") p: String,
        @Field("num") num: String
    ): Call<PhoneRecordResponse>

    /**
     * 余额充值
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=RECHARGE")
    fun getRecharge(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("cardnum") cardnum: String,
        @Field("cardpwd") cardpwd: String
    ): Call<RechargeResponse>

    /**
     * 资费说明
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=TARIFFHELP")
    fun getTariffhelp(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<ThelpResponse>

    /**
     * 回拔号码
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=CALLBACK_NUM")
    fun getCallback(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<CallBackResponse>

    /**
     * 其它功能
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=MOREICO")
    fun getMore(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<MoreResponse>

    /**
     * 数据包购买
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=PACKAGE")
    fun getPackages(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<PackagesResponse>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=ALIPAY")
    fun getAlipay(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<AlipayResponse>


    /**
     * 套餐下单
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=PACKAGEORDER")
    fun getAlipayOrder(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("goodsid") goodsid: String,
        @Field("order_no") order_no: String,
        @Field("paytype") paytype: String,
        @Field("code") code: String
    ): Call<AlipayOrderResponse>

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=WXPAY")
    fun getWechat(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<WechatResponse>

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=ABOUTUS")
    fun getAboutUs(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<AboutResponse>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=FEEDBACK")
    fun getFeedBack(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("contents") contents: String
    ): Call<FeedBackResponse>

    /**
     * 拔号帮助
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=HELP")
    fun getHelp(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<HelpResponse>

    /**
     * 新闻
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=NEWS")
    fun getNews(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<NewResponse>

    /**
     * 其它功能2
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=MOREICO2")
    fun getMore2(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<More2Response>

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=UPDATEAPP&model=android")
    fun getUpdate(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String,
        @Field("v") v: String
    ): Call<UpdateResponse>

    /**
     * 修改个人资料
     */
    @POST("icallApi.php")
    fun getUpHead(@Body body: RequestBody): Call<UpHeadResponse>

    /**
     * 广告
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=GETAD")
    fun getAD(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<ADResponse>

    /**
     * 获取个人资料
     */
    @FormUrlEncoded
    @POST("icallApi.php?action=FX_GETUSER")
    fun getFxUserInfo(
        @Field("phone") phone: String,
        @Field("agent_id") agent_id: String,
        @Field("code") code: String
    ): Call<UserInfoResponse>
}
