package state

import com.milarix.basemvvm.base.uistate.PageState

/**
 * Page state of a submit, and whether the page should move on afterwards.
 */
data class UiStateWrapper(val pageState: PageState = PageState.SUCCESS, val shouldNavigate: Boolean = false)
