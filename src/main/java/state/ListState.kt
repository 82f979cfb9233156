package state

import com.milarix.basemvvm.base.uistate.PageState

/**
 * Page state of a simple list and its items.
 */
data class ListState<IB>(val pageState: PageState = PageState.SUCCESS, val list: List<IB> = listOf())
