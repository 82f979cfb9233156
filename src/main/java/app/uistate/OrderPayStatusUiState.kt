/*
 * Order pay-status screen state. Every field has a default, so it can be built with no arguments.
 */
package app.uistate

import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPayStatusUiState(
    val pageState: PageState = PageState.SUCCESS,
    val orderPayStatus: OrderPayStatuBean = OrderPayStatuBean(-1, "")
)
