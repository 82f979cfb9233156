/*
 * Supplies BaseListViewModel with coupon pages from TestRepository. It always requests status "3"
 * and passes AppData's nickname as the iccid.
 */
package com.talmefen.app.test

import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.CouponBean
import model.ListPage as PageData
import result.ApiResult

class TestVm : BaseListViewModel<CouponBean>(){

    private val repository = TestRepository()

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchList(page: Int): ApiResult<out PageData<CouponBean>> {
        // Generics are erased, so this cast is unchecked at runtime. A wrong payload type fails
        // only later, when its contents are read.
        return repository.getData(AppData.getInstanceLazy().nickname,"3",page) as ApiResult<out PageData<CouponBean>>
    }

}
