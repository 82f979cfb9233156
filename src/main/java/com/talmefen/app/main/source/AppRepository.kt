/*
 * Fetches the app configuration from the API service, running the call inside net so callers
 * receive it as an ApiResult.
 */
package com.talmefen.app.main.source

import com.talmefen.app.base.bean.AppConfigBean
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

class AppRepository : BaseRepository() {

    suspend fun getAppConfig(): ApiResult<AppConfigBean> {
        return net {
            HttpRequestManger.getApiServiceLazy().getAppConfig()
        }
    }

}
