package com.milarix.basemvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of an Int.
 */
class IntLiveData : MutableLiveData<Int>()
