/*
 * Pairs a page state with a mutable list of card entries.
 */
package app.home.uistate

import com.talmefen.app.home.bean.CardListBean
import com.milarix.basemvvm.base.uistate.PageState

data class HomeUiState(
    val pageState: PageState = PageState.SUCCESS,
    val data: MutableList<CardListBean> = mutableListOf(),
) {
    /**
     * Returns the same list object as data, so edits through either name are shared.
     */
    val cardList: MutableList<CardListBean> get() = data
}
