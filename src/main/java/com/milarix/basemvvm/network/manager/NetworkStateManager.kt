/*
 * Holds the app-wide network status in a single lazily created instance whose live data other code
 * observes and updates. On creation it posts the current availability.
 */
package com.milarix.basemvvm.network.manager

import com.milarix.basemvvm.base.Ktx
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData as UnPeekLiveData
import networkutil.NetworkUtils
import networkstate.NetworkState
import kotlin.LazyThreadSafetyMode

//网络管理器，管理App的网络状态
class NetworkStateManager private constructor() {
    companion object {
        /**
         * Synchronized lazy init means the constructor, and so the first network check, runs once
         * even under concurrent first access.
         */
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }

    //网络变化的LiveData数据，可监听的网络状态变化
    val networkState: UnPeekLiveData<NetworkState> = UnPeekLiveData()

    //初始化
    init {
        //初始化时就检查网络连接
        networkState.postValue(NetworkState(isAvailable = NetworkUtils.isNetworkAvailable(Ktx.app)))
    }
}
