/*
 * Wraps two package requests in BaseViewModel's request helper and publishes their results as
 * LiveData for the screen to observe. changePackage submits a change for an iccid and posts the
 * result to resultData, or shows a toast with the error message. getChangePackageV3 queries the
 * current options for an iccid and posts them to newPackageData.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.toast.CustomToast
import com.chad.library.adapter.base.entity.SectionEntity
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.ChangePackageBean
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class ChangePackageViewModel : BaseViewModel() {
    val changePackageData: MutableLiveData<ChangePackageBean> = MutableLiveData()
    val sectionsData:MutableLiveData<List<SectionEntity>> = MutableLiveData()
    val sectionList:MutableList<SectionEntity> = mutableListOf()
    val resultData:MutableLiveData<ChangePackageResultBean> = MutableLiveData()
    val newPackageData:MutableLiveData<ChangePackageBeanNew> = MutableLiveData()

    /**
     * The success callback uses postValue, which is safe from any thread, so it does not depend on
     * where request runs its callbacks.
     */
    fun changePackage(iccid:String,agentPackageId:String){
        request(
            {
                HttpRequestManger.apiService.changePackage(iccid,agentPackageId)
            },
            { resultBean->
                resultData.postValue(resultBean)
            },
            { error->
                CustomToast(MyApplication.instance,error.errorMsg).show()
            }
        )
    }

    fun getChangePackageV3(iccid:String){
        request(
            { HttpRequestManger.apiService.queryChangePackage(iccid) },
            { packageBean->
                if (packageBean!=null){
                    // A null body posts nothing, so observers keep their previous value, and the
                    // empty error block leaves failures without any signal.
                    newPackageData.postValue(packageBean)
                } },
            { }
        )
    }
}
