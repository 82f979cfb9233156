/*
 * Adapts a paged coupon response to the shared paging base, so list code reads page count and
 * items through one interface.
 */
package com.talmefen.app.personal.bean

import paging.PagedListBean as BasePageBean

data class PreCardCouponListBean (
    var countId: Any?,
    var current: String?,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean?,
    var orders: List<Any?>?,
    var pages: String?,
    var records: List<CouponBean>?,
    var searchCount: Boolean?,
    var size: String?,
    var total: String?
): BasePageBean<CouponBean>(){
    override fun getAllPageNum(): Int {
        return stringToInt(pages)
    }

    override fun getList(): List<CouponBean> {
        // Null records become an empty list, so callers never receive null.
        return records?: ArrayList()
    }
}
