/*
 * Promotion recharge screen state: page status and the pay-order status, each defaulting to a
 * fresh bean.
 */
package app.uistate

import com.talmefen.app.promotion.bean.PayOrderStatusBean
import com.milarix.basemvvm.base.uistate.PageState

data class PromotionRechargeUiState(
    val pageState: PageState = PageState.SUCCESS,
    val payOrderStatus: PayOrderStatusBean = PayOrderStatusBean(),
)
