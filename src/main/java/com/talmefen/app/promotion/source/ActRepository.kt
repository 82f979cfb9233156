/*
 * Runs two suspend activity checks for one card. Each passes its iccid, plus a package id for the
 * package check, to the shared API service inside the base repository's net wrapper.
 */
package com.talmefen.app.promotion.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository

class ActRepository : BaseRepository() {

    /**
     * 系统活动-活动是否完成
     */
    suspend fun checkActivity(iccid: String) = net {
        HttpRequestManger.getApiServiceLazy().checkActivity(iccid)
    }

    /**
     * 不限量加油包-购买流量包后是否可以领取加油包活动
     */
    suspend fun checkPackageActivity(iccid: String, packageId: String) = net {
        HttpRequestManger.getApiServiceLazy().checkPackageActivity(iccid, packageId)
    }
}
