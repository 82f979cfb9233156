package com.talmefen.app.base.network

import com.talmefen.app.home.bean.CardListBean
import kotlin.LazyThreadSafetyMode
import util.CardNumFormatter
import utils.KeyValueStore
import utils.PhoneValidator
import utils.TimeUtils

/**
 * 公共信息
 */
class AppData private constructor() {

    companion object {
        /**
         * Created once, on first access, under a lock.
         */
        private val instance: AppData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }

        fun getInstance(): AppData {
            return instance
        }
    }

    private var token = ""
    private var mobile = ""
    private var nickname: String = ""
    private var realName: String = ""
    private var email: String = ""
    private var avatarUrl: String = ""
    private var province: String = ""
    private var city: String = ""
    private var address: String = ""
    private var idCard: String = ""
    private var bankCode: String = ""
    private var notifyEnabled = true
    private var autoLogin = true
    private var pageIndex = 0
    private var pushId: String = ""
    private var cardList = mutableListOf<CardListBean>()
    private var loggedIn = false
    private var needRefresh = false
    private var refreshToken: String = ""
    private var deviceId: String = ""
    private var channel: String = ""
    private var version: String = ""
    private var sessionKey: String = ""
    private var sessionValid = false
    private var region: String = ""
    private var zone: String = ""
    private var historyKeys: MutableList<String> = mutableListOf()

    /**
     * Memory is updated only when the store write succeeds, so memory and store never disagree
     * after a failed write.
     */
    fun setToken(value: String) {
        if (KeyValueStore.putString("token", value)) {
            instance.token = value
        }
    }

    fun getToken(): String {
        // An empty cached value is read again from the store on every call, so a stored empty
        // token costs a lookup each time.
        if (CardNumFormatter.isEmpty(instance.token)) {
            instance.token = KeyValueStore.getString("token") ?: ""
        }
        return instance.token
    }


    fun setMobile(dataStr: String) {
        // Values that PhoneValidator marks invalid are ignored and leave the stored number as it
        // was.
        if (!PhoneValidator.isInvalid(dataStr)) {
            if (KeyValueStore.putString("mobile", dataStr)) {
                instance.mobile = dataStr
            }
        }
    }

    fun getMobile(): String {
        if (CardNumFormatter.isEmpty(instance.mobile)) {
            instance.mobile = KeyValueStore.getString("mobile") ?: ""
        }
        return instance.mobile
    }

    fun setLoggedIn(data: Boolean) {
        instance.loggedIn = data
    }

    fun isLoggedIn(): Boolean {
        return instance.loggedIn
    }

    fun getTimestamp(): String {
        return TimeUtils.getTimeMillis()
    }

    /**
     * Resets session fields in memory only; token, mobile and the stored values are kept. Use
     * reset to clear those too.
     */
    fun clear() {
        sessionKey = ""
        sessionValid = false
        realName = ""
        nickname = ""
        notifyEnabled = true
        autoLogin = true
        pageIndex = 0
        pushId = ""
        setLoggedIn(false)
        needRefresh = false
        cardList.clear()
    }

    fun reset() {
        clear()
        setToken("")
        // If PhoneValidator treats an empty string as invalid, this call changes nothing and the
        // old number stays.
        setMobile("")
    }

    fun isCardListEmpty(): Boolean {
        return cardList.isEmpty()
    }

}
