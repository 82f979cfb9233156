/*
 * Screen state for a money list: page status (default success) and entries (default empty).
 */
package app.uistate

import com.talmefen.app.personal.bean.MoneyListBean
import com.milarix.basemvvm.base.uistate.PageState

data class MoneyListUiState(
    val pageState: PageState = PageState.SUCCESS,
    val list: MutableList<MoneyListBean> = arrayListOf(),
)
