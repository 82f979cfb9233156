/*
 * Holds one mutable LiveData of TokenBean, created with no value, as its only state beyond
 * BaseViewModel.
 */
package com.talmefen.app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.login.bean.TokenBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class OneKeyLoginViewModel : BaseViewModel() {
    var tokenLiveData: MutableLiveData<TokenBean> = MutableLiveData()
}
