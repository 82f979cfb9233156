/*
 * Carries a page state and a mutable string list for the buy button.
 */
package app.home.uistate

import com.milarix.basemvvm.base.uistate.PageState

data class BuyButtonUiState(
    val pageState: PageState = PageState.SUCCESS,
    val buyList: MutableList<String> = mutableListOf()
)
