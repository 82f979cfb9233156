/*
 * Pairs a page state with a nullable CardInfoBean, which defaults to null.
 */
package app.home.uistate

import com.talmefen.app.home.bean.CardInfoBean
import com.milarix.basemvvm.base.uistate.PageState

data class CardInfoV4UiState(
    val pageState: PageState = PageState.SUCCESS,
    val cardInfo: CardInfoBean? = null,
)
