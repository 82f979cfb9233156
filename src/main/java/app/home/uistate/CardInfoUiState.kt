/*
 * Pairs a page state with a nullable CardMessageBean, which defaults to null.
 */
package app.home.uistate

import com.talmefen.app.home.bean.CardMessageBean
import com.milarix.basemvvm.base.uistate.PageState

data class CardInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val cardInfo: CardMessageBean? = null,
)
