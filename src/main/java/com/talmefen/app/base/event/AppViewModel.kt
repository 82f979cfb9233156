/*
 * Shared view model holding one integer LiveData, eventData, seeded with Utils.initialValue().
 */
package com.talmefen.app.base.event

import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.IntLiveData
import util.Utils

class AppViewModel : BaseViewModel() {
    var eventData = IntLiveData().apply { value = Utils.initialValue() }
}
