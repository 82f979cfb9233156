/*
 * Runs the card-binding flow. checkBind first asks for the card's bind info and, only if that
 * succeeds, calls bindCard with the iccid, phone number and code as JSON. A successful bind stores
 * the iccid and reloads the card list into AppData. For each listed card that matches the stored
 * iccid, it then fetches the card's details, and certain card types also load activity data into
 * activityLiveData. Failures in the bind and SMS steps show the server's error message as a toast,
 * while failures in the list, details and activity steps are ignored.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import bus.EventBus
import app.toast.CustomToast
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.promotion.bean.ActivityBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.ext.request
import json.JsonBodyBuilder
import util.CardNumFormatter
import okhttp3.MediaType
import okhttp3.RequestBody

class InputIccidViewModel : BaseViewModel(){

    var iccidField : StringObservableField = StringObservableField()
    var phoneField : StringObservableField = StringObservableField()
    var agreementFlag = BooleanObservableField()
    var codeField : StringObservableField = StringObservableField()

    /**
     * Iccid of the last successful bind, empty until one succeeds; loadHomeCardList matches cards
     * against it, so it must be set before that call.
     */
    var iccid = ""

    var activityLiveData = MutableLiveData<ActivityBean>()

    var cardListLiveData = MutableLiveData<MutableList<CardListBean>>()


    fun bindCard(iccid : String, phoneNumber: String, code : String) {
        val body = with(JsonBodyBuilder()) {
            put("iccid", iccid)
                put("tel", phoneNumber)
            put("verificationCode", code)
            toString()
        }
        val  requestBody = RequestBody.create(MediaType.parse("application/json"),body)
        request({ HttpRequestManger.apiServiceLazy.bindCard(requestBody)},{
            // Stored before loadHomeCardList runs so the matching inside the list callback sees
            // the newly bound card.
            this@InputIccidViewModel.iccid = iccid
            loadHomeCardList()
        },{
            CustomToast(MyApplication.instance,it.errorMsg.toString()).showIfNotEmpty()
        })
    }

    fun checkActivity(iccid : String) {
        request({ HttpRequestManger.apiServiceLazy.checkActivity(iccid)},{
            // postValue is used so observers get the result even if this callback runs off the
            // main thread.
            activityLiveData.postValue(it)
        },{

        })
    }

    fun checkBind(iccid : String, phoneNumber: String, code : String) {
        request({ HttpRequestManger.apiServiceLazy.getCardBindInfo(iccid)},{
            // The bind-info result itself is not inspected; any successful response moves on to
            // the bind.
            bindCard(iccid, phoneNumber, code)
        },{
            CustomToast(MyApplication.instance,it.errorMsg.toString()).showIfNotEmpty()
        })
    }

    fun loadHomeCardList() {
        request({ HttpRequestManger.apiServiceLazy.listCards()},{
            if (it != null) {
                AppData.instanceLazy.cardList = it.toMutableList()
                it.forEach { card ->
                    if (iccid == card.iccid || iccid == card.iccidShort) {
                        var cardIccid = card.iccid ?: ""
                        AppData.instanceLazy.nickname = cardIccid
                        AppData.instanceLazy.realName = CardNumFormatter.getShowCardNum(cardIccid, card.iccidShort)
                        //获取是否预付卡
                        loadPreCardFlag(cardIccid)
                    }
                }
            }
            // The "home" event and the success toast fire after any successful list response, even
            // a null list or one with no matching card.
            EventBus.getInstance().channel("home").setValue("add")
            CustomToast(MyApplication.instance, "绑定成功").showIfNotEmpty()

        },{

        })
    }

    //获取预付卡标记
    fun loadPreCardFlag(iccid : String) {
        request({ (HttpRequestManger.apiServiceLazy.getCardDetails(iccid)) },{
            if (it != null) {
                // precharge may be null, and the comparison with true maps null to false;
                // autoRenewal below is handled the same way.
                AppData.instanceLazy.isLoggedIn = it.precharge == true
                if (it.participateCardType == "2" || it.participateCardType == "3" ) {
                    //获取活动信息
                    checkActivity(iccid)
                }
                //获取当前是否开启自动续费
                AppData.instanceLazy.sessionValid = it.autoRenewal == true
                // A null card type is stored as an empty string.
                AppData.instanceLazy.sessionKey = it.participateCardType ?: ""
                EventBus.getInstance().channel("bind_card_suceess").setValue("success")
            }

        },{})

    }

    fun requestVerificationCode(phoneNumber : String) {
        val body = with(JsonBodyBuilder()) {
            if (!CardNumFormatter.isEmpty(phoneNumber)) {
                put("mobile", phoneNumber)
            }
        }
        // The phone number is passed straight to the service call; a failure shows the server's
        // error message.
        request({ HttpRequestManger.apiServiceLazy.sendSmsVerificationCode(phoneNumber)},{

        },{
            CustomToast(MyApplication.instance,it.errorMsg.toString()).showIfNotEmpty()
        })
    }

}
