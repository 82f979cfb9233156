/*
 * Wraps one page of balance records and exposes its page count and record list through the
 * PagedListBean overrides.
 */
package com.talmefen.app.personal.bean

import paging.PagedListBean

data class BalanceRecordListBean(
    var current: String? = "",
    var pages: String? = "",
    var records: MutableList<BalanceRecordNewBean>? = ArrayList(),
    var size: String? = "",
    var total: String? = "",
) : PagedListBean<BalanceRecordNewBean>() {
    /**
     * The page count comes in as a string and goes through stringToInt.
     */
    override fun getAllPageNum(): Int {
        return stringToInt(pages)
    }

    override fun getList(): MutableList<BalanceRecordNewBean> {
        // A null records list yields a fresh empty list, so callers never get null.
        return this.records ?: arrayListOf()
    }
}
