/*
 * Pairs a page state with a default-constructed PreCardPackageDetailBean and a read-only payWays
 * list that starts empty.
 */
package app.home.uistate

import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.pay.PayWayShow
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPayInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val orderPayInfo: PreCardPackageDetailBean = PreCardPackageDetailBean(),
    val payWays: List<PayWayShow> = emptyList()
)
