/*
 * Process-wide holder of the signed-in user's session and profile fields, kept on one lazily
 * created singleton. Token and mobile are cached in private fields and backed by KeyValueStore.
 * Their setters write the store first and update the cache only when the write succeeds, and their
 * getters reload from the store whenever the cache is empty. The other fields live only in memory,
 * and several pay-screen properties are aliases that read and write profile fields. clear wipes
 * the in-memory session, and reset also clears the stored token and mobile.
 */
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
         * The synchronized lazy creates the object at most once; getInstance, getInstanceLazy and
         * instanceLazy all return this same object.
         */
        @get:JvmName("instance")
        val instance: AppData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }

        fun getInstance(): AppData {
            return instance
        }

        fun getInstanceLazy(): AppData = instance
        @get:JvmName("instanceLazy")
        val instanceLazy: AppData get() = instance
    }

    private var tokenValue = ""
    private var mobileValue = ""
    // `token` / `mobile` as properties go through the storing setters and getters below.
    var token: String
        /**
         * JvmName renames these accessors so they do not clash on the JVM with the explicit
         * getToken and setToken methods below; the same holds for mobile.
         */
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)
    var mobile: String
        @JvmName("mobileValue") get() = getMobile()
        @JvmName("mobileValue") set(value) = setMobile(value)
    var nickname: String = ""
    var realName: String = ""
    var email: String = ""
    var avatarUrl: String = ""
    var province: String = ""
    var city: String = ""
    var address: String = ""
    var idCard: String = ""
    var bankCode: String = ""
    var notifyEnabled = true
    var autoLogin = true
    var pageIndex = 0
    var pushId: String = ""
    var cardList = mutableListOf<CardListBean>()
    private var loggedIn = false
    var needRefresh = false
    var refreshToken: String = ""
    var deviceId: String = ""
    var channel: String = ""
    var version: String = ""
    var sessionKey: String = ""
    var sessionValid = false
    var region: String = ""
    var zone: String = ""
    var historyKeys: MutableList<String> = mutableListOf()
    // The pay screens' names for the fields the package page fills: order
    // number = bankCode, iccid = nickname, effectType = email, packageId = avatarUrl, name =
    // province, validity text = idCard.
    var orderNo: String get() = bankCode; set(value) { bankCode = value }
    var noticeSetting = false
    var commPackageId: String get() = nickname; set(value) { nickname = value }
    var receiveOrgId: String get() = email; set(value) { email = value }
    var packageId: String get() = avatarUrl; set(value) { avatarUrl = value }
    var validDate: String get() = idCard; set(value) { idCard = value }
    var packagePrice: String = ""
    var packageName: String get() = province; set(value) { province = value }

    // Property spellings of isLoggedIn()/setLoggedIn() and isCardListEmpty() used by callers.
    @get:JvmName("isLoggedInValue") @set:JvmName("setLoggedInValue")
    var isLoggedIn: Boolean
        get() = instance.loggedIn
        set(value) { instance.loggedIn = value }
    @get:JvmName("isCardListEmptyValue")
    val isCardListEmpty: Boolean get() = cardList.isEmpty()
    fun getIsCardListEmpty(): Boolean = cardList.isEmpty()

    fun setToken(value: String) {
        // For example, setToken("abc") updates the cache only if putString returns true; getToken
        // then returns "abc" from the cache without touching the store.
        if (KeyValueStore.putString("token", value)) {
            instance.tokenValue = value
        }
    }

    fun getToken(): String {
        // An empty cache, such as after process start, triggers a read from the store, and a
        // missing key becomes "".
        if (CardNumFormatter.isEmpty(instance.tokenValue)) {
            instance.tokenValue = KeyValueStore.getString("token") ?: ""
        }
        return instance.tokenValue
    }


    fun setMobile(value: String) {
        // A value that PhoneValidator reports as invalid is dropped without writing the store or
        // the cache.
        if (!PhoneValidator.isInvalid(value)) {
            if (KeyValueStore.putString("mobile", value)) {
                instance.mobileValue = value
            }
        }
    }

    fun getMobile(): String {
        if (CardNumFormatter.isEmpty(instance.mobileValue)) {
            instance.mobileValue = KeyValueStore.getString("mobile") ?: ""
        }
        return instance.mobileValue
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
     * Token, mobile and the other profile fields such as email, address and bankCode are left
     * untouched here; reset also clears token and mobile.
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
        // Writing "" empties the cached token, so the next getToken reads the store again.
        setToken("")
        setMobile("")
    }

    fun isCardListEmpty(): Boolean {
        return cardList.isEmpty()
    }

}
