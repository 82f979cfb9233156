/*
 * Lists the activities a card takes part in by passing its iccid straight to the API and returning
 * the net helper's result.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository

class PromotionListRepository : BaseRepository() {

    /**
     * 获取参与活动列表
     */
    suspend fun getList(iccid: String) =
        net {
            HttpRequestManger.getApiServiceLazy().listParticipatingActivities(iccid)
        }
}
