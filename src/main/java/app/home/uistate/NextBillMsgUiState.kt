/*
 * Pairs a page state with a nullable CardMessageBean for the next bill, null by default.
 */
package app.home.uistate

import com.talmefen.app.home.bean.CardMessageBean
import com.milarix.basemvvm.base.uistate.PageState

data class NextBillMsgUiState(
    val pageState: PageState = PageState.SUCCESS,
    val nextBillMsg: CardMessageBean? = null,
)
