/*
 * Fetches company information from the API service and returns it as an ApiResult through the base
 * repository's net helper.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

class AboutRepository : BaseRepository() {

    suspend fun getInfo(): ApiResult<CompanyInfoBean> =
        net {
            HttpRequestManger.getApiServiceLazy().getCompanyInfo()
        }

}
