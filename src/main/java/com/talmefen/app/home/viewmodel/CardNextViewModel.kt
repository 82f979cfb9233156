/*
 * Holds a card message and a page error as nullable LiveData for a screen to observe; no code in
 * this class writes either value.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.base.bean.PageErrorDes
import com.talmefen.app.home.bean.CardMessageBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class CardNextViewModel : BaseViewModel(){
    val cardMessage = MutableLiveData<CardMessageBean?>()
    val pageError = MutableLiveData<PageErrorDes?>()
}
