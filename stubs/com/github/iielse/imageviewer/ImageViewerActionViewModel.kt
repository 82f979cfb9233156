// Stand-in for the iielse image viewer's ImageViewerActionViewModel (library not served): the viewer's
// action channel. setCurrentItem(position) asks to show a page, dismiss() asks to close; actions go
// out as (name, value).
package com.github.iielse.imageviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    private val actions = MutableLiveData<Pair<String, Any?>>()
    val actionEvents: LiveData<Pair<String, Any?>> = actions

    fun setCurrentItem(position: Int) {
        actions.value = "setCurrentItem" to position
    }

    fun dismiss() {
        actions.value = "dismiss" to null
    }
}
