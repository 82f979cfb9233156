/*
 * Turns the subclass's suspend fetchList into page results on listData: each getListData call
 * launches a coroutine in viewModelScope and posts SUCCESS with the page, or ERROR with no data.
 */
package com.talmefen.app.base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch
import model.ListPage
import model.PageResult

abstract class BaseListViewModel<IB> : ViewModel() {
    /**
     * Only this class writes it; screens read the exposed listData.
     */
    private val _listData = MutableUnStickyLiveData<PageResult<ListPage<IB>>>()
    val listData: UnStickyLiveData<PageResult<ListPage<IB>>> = _listData

    abstract suspend fun fetchList(currentPage: Int): ApiResult<ListPage<IB>>

    fun getListData(currentPage: Int) {
        // Calls are neither cancelled nor queued, so overlapping requests post their results in
        // whatever order they finish.
        viewModelScope.launch {
            val result = fetchList(currentPage)
            when (result) {
                is ApiResult.Success -> {
                    _listData.value = PageResult(PageState.SUCCESS, result.data)
                }
                is ApiResult.Failure -> {
                    _listData.value = PageResult(PageState.ERROR, null)
                }
            }
        }
    }
}
