/*
 * Refreshes the login token at splash and reports the outcome as a ViewState. It posts SUCCESS
 * with the profile when a token comes back, EMPTY when the token is null or empty, and ERROR on
 * failure. Both non-success paths reset AppData and blank the stored iccid.
 */
package com.talmefen.app.splash.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.splash.source.TokenRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.base.uistate.ViewState
import result.ApiResult
import utils.KeyValueStore

import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val repository = TokenRepository()

    /**
     * Written only inside this class; observers read it through state.
     */
    private val stateLiveData = MutableUnStickyLiveData<ViewState>(ViewState())

    val state: UnStickyLiveData<ViewState> = stateLiveData

    fun refreshToken() {
        // This is set before the coroutine launches, so observers see LOADING before any result.
        // Assigning value requires the main thread.
        stateLiveData.value = ViewState(PageState.LOADING)
        viewModelScope.launch {

            val result = repository.refresh()
            if (result is ApiResult.Success) {
                val userProfile = result.data
                val token = result.data.token
                // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a
                // non-empty token.
                if (TextUtils.isEmpty(token)) {
                    // No token returned: drop the stored session data
                    AppData.getInstanceLazy().reset()
                    KeyValueStore.put("iccid", "")
                    stateLiveData.value = ViewState(PageState.EMPTY)
                } else {
                    AppData.getInstanceLazy().apply {
                        this.token = token!!
                    }
                    stateLiveData.value = ViewState(PageState.SUCCESS, userProfile)
                }

            } else if (result is ApiResult.Failure) {
                // A failure clears the session just like an empty token, but posts ERROR rather
                // than EMPTY so observers can tell the two apart.
                AppData.getInstanceLazy().reset()
                KeyValueStore.put("iccid", "")
                stateLiveData.value = ViewState(PageState.ERROR)
            }
        }
    }
}
