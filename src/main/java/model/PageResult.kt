package model

import com.milarix.basemvvm.base.uistate.PageState

/**
 * A list page load: its state and, on success, the page.
 */
data class PageResult<T>(val state: PageState, val data: T?)
