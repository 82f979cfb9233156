/*
 * State for the order confirmation page: page status, order balance, package details, and the pay
 * ways to show. The list of pay ways starts empty.
 */
package app.uistate

import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.milarix.basemvvm.base.uistate.PageState

data class SureOrderDataUiState(
    val pageState: PageState = PageState.SUCCESS,
    val orderBalanceBean: OrderBalanceBean = OrderBalanceBean(),
    val packageInfoBean: PackageInfoBean = PackageInfoBean(),
    val payWays: List<PayWayShow> = emptyList(),
)
