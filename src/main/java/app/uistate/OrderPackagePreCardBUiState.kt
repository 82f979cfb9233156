/*
 * Pre-card pay screen state: page status, default pay info, and an optional repay message that is
 * null by default.
 */
package app.uistate

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPackagePreCardUiState(
    val pageState: PageState = PageState.SUCCESS,
    val data: PayInfoBean = PayInfoBean("", "", -1, null, ""),
    val repayMessage:String?=null
)
