/*
 * Fetches the company information through one suspend call that runs the API service request
 * inside the inherited net block.
 */
package com.talmefen.app.home.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

/**
 * description ：企业信息数据处理扩展类
 */
class CompanyRepository : BaseRepository() {


    /**
     * 获取企业信息
     */
    suspend fun getCompanyInfo(): ApiResult<CompanyInfoBean> {
        return net {
            // The API service is looked up on each call, not kept in a field.
            HttpRequestManger.getApiServiceLazy().getCompanyInfoV2()
        }
    }

}
