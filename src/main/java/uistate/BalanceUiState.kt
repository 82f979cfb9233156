package uistate

import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.personal.bean.BalanceBean

/**
 * Page state of the balance page, the balances and whether a pre-charge card exists.
 */
data class BalanceUiState(
    val pageState: PageState = PageState.SUCCESS,
    val data: BalanceBean = BalanceBean(),
    val hasPreCard: Boolean = false
)
