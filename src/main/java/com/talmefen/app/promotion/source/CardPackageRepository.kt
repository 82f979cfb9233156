/*
 * Each method passes the iccid unchanged to the shared API service inside the base repository's
 * net wrapper, so the two calls differ only in which package query they invoke.
 */
package com.talmefen.app.promotion.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository

class CardPackageRepository  : BaseRepository() {
    //获取本月可换的套餐列表
    suspend fun getCurrentCardPackage(iccid: String) = net {
        HttpRequestManger.getApiServiceLazy().queryCurrentPackages(iccid)
    }
    //获取次月可换的套餐列表
    suspend fun getNextCardPackage(iccid: String) = net {
        HttpRequestManger.getApiServiceLazy().queryNextPackages(iccid)
    }
}
