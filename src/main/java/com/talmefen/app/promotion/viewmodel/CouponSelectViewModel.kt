/*
 * Loads the coupons usable for one package, card and user, and publishes them through
 * couponListLiveData. getCouponUsableList sends the three ids as a JSON body. A non-null response
 * is posted, a null one is ignored, and an error shows a toast.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import app.toast.CustomToast

/**
 * 优惠券选择
 */
class CouponSelectViewModel : BaseViewModel() {
    var couponListLiveData = MutableLiveData<CouponUsableListBean>()

    fun getCouponUsableList(agentPackageId: String, iccid: String,userId:String) {
        val params = JsonObject().apply {
            addProperty("agentPackageId", agentPackageId)
            addProperty("iccid", iccid)
            addProperty("userId", userId)
        }
        var requestFile = RequestBody.create(MediaType.parse("application/json"), params.toString())
        // Null responses and errors never post, so observers keep the previous list after a failed
        // reload.
        request({ HttpRequestManger.apiService.listUsableCoupons(requestFile) }, {
            if (null != it) {
                couponListLiveData.postValue(it)
            }
        }, {
            //网络异常处理统一放在这里
            CustomToast(MyApplication.appContext, it.errorMsg.toString()).showIfNotEmpty()
        })
    }
}
