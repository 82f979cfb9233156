/*
 * Declares the app's server endpoints as Retrofit suspend methods, grouped under comment headings
 * for users, cards, basic services, real-name checks and coupons, with balance, order and WeChat
 * question calls under the last heading. Each method suspends until the reply is converted into an
 * ApiResponse wrapping the bean named in its return type. Inputs travel as URL query parameters,
 * as a caller-built RequestBody for many POST calls, or as multipart parts for uploads. No path
 * starts with a slash, so Retrofit resolves every path relative to the base URL's own path.
 */
package app.api

import com.talmefen.app.data.bean.ApiResponse
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.home.bean.SelectCouponBean
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.MoneyListBean
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.personal.bean.PreCardCouponListBean
import com.talmefen.app.personal.bean.PreCardMoneyBean
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.bean.VersionBean
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 按模块划分的API接口定义。
 */
interface ApiService {
    // 用户
    @GET("card/change/package")
    suspend fun changePackage(
        @Query("iccid") iccid: String,
        @Query("agentPackageId") agentPackageId: String
    ): ApiResponse<com.talmefen.app.personal.bean.ChangePackageResultBean>

    /**
     * The caller builds the whole RequestBody, so it picks the encoding and content type; the
     * reply is a TokenBean.
     */
    @POST("login/getToken")
    suspend fun getToken(@Body body: RequestBody): ApiResponse<com.talmefen.app.login.bean.TokenBean>

    /**
     * Sends accessToken in the query string and returns the same TokenBean type as getToken, so
     * both login routes can share result handling.
     */
    @GET("login/aliyunGetMobile")
    suspend fun getAliyunMobile(@Query("accessToken") accessToken: String): ApiResponse<com.talmefen.app.login.bean.TokenBean>

    /**
     * A POST that carries the mobile number only in the query string, with no body content;
     * sendSmsVerificationCode below is a GET on a different path.
     */
    @POST("login/sendVerificationCode")
    suspend fun sendLoginVerificationCode(@Query("mobile") mobile: String): ApiResponse<Any>

    @GET("sms/sendVerificationCode")
    suspend fun sendSmsVerificationCode(@Query("mobile") mobile: String): ApiResponse<Any>

    /**
     * Sends no parameters of its own, so any credential the server needs has to come from headers
     * or other request state added outside this method.
     */
    @POST("login/refreshToken")
    suspend fun refreshToken(): ApiResponse<com.talmefen.app.login.bean.TokenBean>

    // 卡
    @POST("card/V3/card/list")
    suspend fun listCards(): ApiResponse<List<com.talmefen.app.home.bean.CardListBean>>

    /**
     * Returns one CardListBean, the element type of listCards, so a single card can be reloaded
     * without fetching the list.
     */
    @GET("card/V3/card/details")
    suspend fun getCardDetails(
        @Query("iccid") iccid: String,
    ): ApiResponse<com.talmefen.app.home.bean.CardListBean>

    @GET("card/V3/participate/card-activity")
    suspend fun listParticipatingActivities(
        @Query("iccid") iccid: String
    ): ApiResponse<List<com.talmefen.app.promotion.bean.PromotionListBean>>

    /**
     * The data is typed Any, so callers get no typed payload and mostly act on the wrapper.
     */
    @GET("card/checkBind")
    suspend fun getCardBindInfo(@Query("iccid") iccid: String): ApiResponse<Any>

    @POST("card/bind")
    suspend fun bindCard(@Body body: RequestBody): ApiResponse<Any>

    /**
     * queryCardInfo, queryCardBalance and the two card/mobile calls all take only iccid but map to
     * different beans.
     */
    @GET("card/v4/queryCardMsg")
    suspend fun queryCardInfo(@Query("iccid") iccid: String): ApiResponse<com.talmefen.app.home.bean.CardInfoBean>

    @GET("card/v4/queryCardBalance")
    suspend fun queryCardBalance(@Query("iccid") iccid: String): ApiResponse<PreCardMoneyBean>

    @GET("card/mobile/queryCardMsg")
    suspend fun queryMobileCardMsg(@Query("iccid") iccid: String): ApiResponse<com.talmefen.app.home.bean.CardMessageBean>

    /**
     * queryNextBillMsg further down returns the same CardMessageBean from a different path.
     */
    @GET("card/mobile/queryNextBillMsg")
    suspend fun queryMobileNextBillMsg(@Query("iccid") iccid: String): ApiResponse<com.talmefen.app.home.bean.CardMessageBean>

    @GET("card/card/tips")
    suspend fun getCardTips(@Query("iccid") iccid: String): ApiResponse<com.talmefen.app.home.bean.PreCardTipsBean>

    /**
     * queryNextPackages uses the same PromotionBillPackageListBean, so both replies can be shown
     * by one renderer.
     */
    @GET("V3/card/queryPackagesThis")
    suspend fun queryCurrentPackages(@Query("iccid") iccid: String): ApiResponse<PromotionBillPackageListBean>

    @GET("V3/card/queryPackagesNext")
    suspend fun queryNextPackages(@Query("iccid") iccid: String): ApiResponse<PromotionBillPackageListBean>

    /**
     * PayInfoBean is also returned by the recharge calls and payAgain, so one payment step can
     * handle all of them.
     */
    @POST("orderPay/orderPackage")
    suspend fun createPackageOrder(@Body body: RequestBody): ApiResponse<PayInfoBean>

    @GET("card/V3/check/activity")
    suspend fun checkActivity(@Query("iccid") iccid: String): ApiResponse<ActivityBean>

    @GET("V3/card/query/change/package")
    suspend fun queryChangePackage(@Query("iccid") iccid: String): ApiResponse<com.talmefen.app.promotion.bean.ChangePackageBeanNew>

    /**
     * Adds packageId to the iccid check and returns the same ActivityBean as checkActivity.
     */
    @GET("card/V3/check/packageActivity")
    suspend fun checkPackageActivity(
        @Query("iccid") iccid: String,
        @Query("packageId") packageId: String
    ): ApiResponse<ActivityBean>

    @GET("card/queryNextBillMsg")
    suspend fun queryNextBillMsg(@Query("iccid") iccid: String): ApiResponse<CardMessageBean>

    // 基础服务
    @GET("app/version")
    suspend fun getAppVersion(@Query("platform") platform: String): ApiResponse<VersionBean>

    @GET("company/info/get")
    suspend fun getCompanyInfo(): ApiResponse<CompanyInfoBean>

    /**
     * Returns the same CompanyInfoBean as getCompanyInfo from a separate path.
     */
    @GET("company/info/v2/get")
    suspend fun getCompanyInfoV2(): ApiResponse<CompanyInfoBean>

    /**
     * The type string is passed to the server unchanged and selects which payment methods come
     * back.
     */
    @GET("appConfig/pay/config")
    suspend fun listPayWays(@Query("type") type: String): ApiResponse<List<PayWay>>

    @GET("v3/activity/detail")
    suspend fun getActivityDetail(
        @Query("iccid") iccid: String,
        @Query("activityId") activityId: String
    ): ApiResponse<ActivityDetailBean>

    @POST("push/device-token/report")
    suspend fun reportDeviceToken(@Body body: RequestBody): ApiResponse<Any>

    @GET("appConfig/get")
    suspend fun getAppConfig(): ApiResponse<com.talmefen.app.base.bean.AppConfigBean>

    // 实名认证
    @GET("realName/sendVerificationCode")
    suspend fun sendRealNameVerificationCode(@Query("phoneNo") phoneNo: String): ApiResponse<Any>

    @POST("realName/infoChek")
    suspend fun checkRealNameInfo(@Body body: RequestBody): ApiResponse<Any>

    @Multipart
    @POST("realName/frontPhoto")
    suspend fun uploadFrontPhoto(
        @Query("iccid") iccid: String,
        @Part file: MultipartBody.Part
    ): ApiResponse<Any>

    @Multipart
    @POST("realName/backPhoto")
    suspend fun uploadBackPhoto(
        @Query("iccid") iccid: String,
        @Part file: MultipartBody.Part
    ): ApiResponse<Any>

    /**
     * Same pattern as the two photo uploads, but for a video file.
     */
    @Multipart
    @POST("realName/doAuthByVideo")
    suspend fun uploadRealNameVideo(
        @Query("iccid") iccid: String,
        @Part file: MultipartBody.Part
    ): ApiResponse<Any>

    /**
     * A POST with iccid only in the query; the data comes back as a plain String.
     */
    @POST("realName/getReadNum")
    suspend fun getRealNameReadNum(@Query("iccid") iccid: String): ApiResponse<String>

    // 优惠券
    @POST("order/V3/coupon/usable/list")
    suspend fun listUsableCoupons(@Body body: RequestBody): ApiResponse<CouponUsableListBean>

    @GET("userCoupon/available/list")
    suspend fun listAvailableCoupons(@Query("iccid") iccid: String): ApiResponse<MutableList<SelectCouponBean>>

    @GET("user/account/query")
    suspend fun queryUserAccount(@Query("mobile") mobile: String): ApiResponse<com.talmefen.app.personal.bean.UserInfoBean>

    /**
     * listGeneralRechargeMoney below returns the same MoneyListBean list for a different path.
     */
    @GET("recharge/balance/card")
    suspend fun listCardRechargeMoney(): ApiResponse<MutableList<MoneyListBean>>

    @GET("recharge/balance/general")
    suspend fun listGeneralRechargeMoney(): ApiResponse<MutableList<MoneyListBean>>

    @POST("balance/recharge")
    suspend fun rechargeBalance(@Body body: RequestBody): ApiResponse<PayInfoBean>

    /**
     * Creates the order; its payment state is then polled with queryBalanceOrderPayStatus using
     * the order number.
     */
    @POST("order/V3/balance")
    suspend fun createBalanceOrder(@Body body: RequestBody): ApiResponse<com.talmefen.app.promotion.bean.OrderBalanceBean>

    @GET("balance/queryOrderPayStatus")
    suspend fun queryBalanceOrderPayStatus(@Query("orderNo") orderNo: String): ApiResponse<com.talmefen.app.promotion.bean.PayOrderStatusBean>

    /**
     * Sends current and size as given, for example current 2 and size 20 asks the server for the
     * second page of 20 records.
     */
    @GET("user/account/balance/detail/page")
    suspend fun getBalanceDetailPage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<com.talmefen.app.personal.bean.BalanceRecordListBean>

    @POST("card/exchange/flow")
    suspend fun exchangeFlow(@Body body: RequestBody): ApiResponse<Any>

    @POST("balance/activity/recharge")
    suspend fun rechargeActivityBalance(@Body body: RequestBody): ApiResponse<PayInfoBean>

    @POST("account/cancellation")
    suspend fun cancelAccount(): ApiResponse<Any>

    @GET("user/account/balance/precharge/card/list")
    suspend fun listPreChargeCards(
        @Query("iccid") iccid: String
    ): ApiResponse<MutableList<com.talmefen.app.personal.bean.PreCardBalanceBean>>

    /**
     * The query key is spelled iccId here, not iccid, and the server receives that exact key.
     */
    @GET("user/account/balance/precharge/detail")
    suspend fun getPreChargeDetail(
        @Query("iccId") iccId: String
    ): ApiResponse<com.talmefen.app.personal.bean.PreCardDetailBean>

    @POST("user/account/balance/precharge/detail/coupon")
    suspend fun getPreChargeDetailCoupon(@Body body: RequestBody): ApiResponse<PreCardCouponListBean>

    /**
     * Uses the same path and result type as getPreChargeDetailCoupon.
     */
    @POST("user/account/balance/precharge/detail/coupon")
    suspend fun getPreChargeCouponList(@Body body: RequestBody): ApiResponse<PreCardCouponListBean>

    @POST("order/V3/package/info")
    suspend fun getPackageInfo(@Body body: RequestBody): ApiResponse<PackageInfoBean>

    /**
     * getPackageInfo above posts to a different path and returns PackageInfoBean instead.
     */
    @POST("orderPay/package/info")
    suspend fun getOrderPackageInfo(@Body body: RequestBody): ApiResponse<PreCardPackageDetailBean>

    @GET("orderQuery/queryOrdersByIccid")
    suspend fun queryOrdersByIccid(@Query("iccid") iccid: String): ApiResponse<MutableList<OrderListModel>>

    /**
     * queryOrderPayStatus, payAgain and closeOrder all key an existing order by orderNo; payAgain
     * returns fresh payment data for it.
     */
    @GET("orderQuery/queryOrderPayStatus")
    suspend fun queryOrderPayStatus(@Query("orderNo") orderNo: String): ApiResponse<OrderPayStatuBean>

    @GET("orderPay/payAgain")
    suspend fun payAgain(@Query("orderNo") orderNo: String): ApiResponse<PayInfoBean>

    @GET("orderPay/closeOrder")
    suspend fun closeOrder(@Query("orderNo") orderNo: String): ApiResponse<Any>

    @POST("consumer/getPhoneNo")
    suspend fun getConsumerPhoneNo(): ApiResponse<String>

    /**
     * iccid is nullable; Retrofit leaves a query parameter out of the URL when its value is null.
     */
    @GET("wechat/queryQuestion")
    suspend fun listWechatQuestions(
        @Query("iccid") iccid: String?
    ): ApiResponse<MutableList<QuestionBean>>

    @POST("wechat/addQuestion")
    suspend fun addWechatQuestion(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Also omits iccid when it is null, as listWechatQuestions does.
     */
    @GET("wechat/checkAddQuestion")
    suspend fun checkAddWechatQuestion(
        @Query("iccid") iccid: String?
    ): ApiResponse<Any>

    @GET("card/rebind/wechat")
    suspend fun rebindWechatCard(
        @Query("iccid") iccid: String
    ): ApiResponse<Any>
}
