package com.milarix.basemvvm.base.uistate

/**
 * Page state with an optional payload.
 */
data class ViewState(val state: PageState = PageState.SUCCESS, val data: Any? = null)
