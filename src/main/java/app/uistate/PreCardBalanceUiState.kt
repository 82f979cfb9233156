/*
 * Pre-card balance screen state: page status and the balance bean, each with a no-argument
 * default.
 */
package app.uistate

import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.milarix.basemvvm.base.uistate.PageState

data class PreCardBalanceUiState(
    val pageState: PageState = PageState.SUCCESS,
    val balanceInfo: PreCardBalanceBean = PreCardBalanceBean()
)
