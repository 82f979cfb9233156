/*
 * Supplies pages of coupons to BaseListViewModel, filtered by the current nickname and a search
 * keyword.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.CouponBean
import com.talmefen.app.personal.source.CouponListRepository
import model.ListPage as PageData
import result.ApiResult

class CouponListViewModel : BaseListViewModel<CouponBean>() {

    private val repository = CouponListRepository()
    /**
     * Starts empty and changes only through updateKeyword; every fetchList call reads it.
     */
    private var keyword: String = ""

    override suspend fun fetchList(page: Int): ApiResult<PageData<CouponBean>> {
        // Without a nickname the repository is never called, and the page fails with code "-10".
        if (TextUtils.isEmpty(AppData.instance.nickname)) {
            return ApiResult.Failure("-10", Exception(""))
        }
        return repository.getList(page, AppData.instance.nickname, keyword)
    }

    /**
     * Only stores the keyword and does not refetch, so the new value takes effect on the next
     * fetchList call.
     */
    fun updateKeyword(s: String) {
        keyword = s
    }
}
