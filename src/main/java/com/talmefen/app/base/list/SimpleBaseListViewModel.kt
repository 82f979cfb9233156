/*
 * Loads one list and publishes its progress as ListState values through a non-sticky LiveData.
 * loadList first emits LOADING, then runs fetchListData in viewModelScope. It then emits SUCCESS
 * with the items, EMPTY for a null or empty list, or ERROR carrying the failure's code and
 * message.
 */
package com.talmefen.app.base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import errors.ErrorInfo
import kotlinx.coroutines.launch
import result.ApiResult
import state.ListState

abstract class SimpleBaseListViewModel<IB> : ViewModel() {

    private val _listState = MutableUnStickyLiveData<ListState<IB>>()
    val listState: UnStickyLiveData<ListState<IB>> = _listState

    fun loadList() {
        // LOADING is set synchronously before the coroutine starts, so observers see it before any
        // result.
        _listState.value = ListState(PageState.LOADING, mutableListOf())

        viewModelScope.launch {
            when (val result = fetchListData()) {
                is ApiResult.Success -> {
                    val listData = result.data

                    // 检查返回的数据列表是否为空
                    if (!listData.isNullOrEmpty()) {
                        _listState.value = ListState(PageState.SUCCESS, listData)
                    } else {
                        // 如果返回的数据列表为空，设置为空状态
                        _listState.value = ListState(PageState.EMPTY, mutableListOf())
                    }
                }

                is ApiResult.Failure -> {
                    // 处理错误情况
                    val state = PageState.ERROR
                    // A throwable without a message gives an empty message string.
                    state.errorInfo = ErrorInfo(result.code, result.throwable.message ?: "")
                    _listState.value = ListState(state, mutableListOf())
                }
            }
        }
    }

    /** The list call; subclasses override it under one of these names: fetchListData / getListData / loadOrders. */
    open suspend fun fetchListData(): ApiResult<List<IB>> = getListData()

    open suspend fun getListData(): ApiResult<List<IB>> = loadOrders()

    /**
     * This is reached only when a subclass overrides none of the three. For example, a plain
     * subclass gets ApiResult.Failure with code "-1", so loadList publishes ERROR.
     */
    open suspend fun loadOrders(): ApiResult<List<IB>> = ApiResult.Failure("-1", UnsupportedOperationException("no list call"))

}
