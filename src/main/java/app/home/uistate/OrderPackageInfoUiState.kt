/*
 * Pairs a page state with a non-null PayInfoBean that defaults to empty strings, -1 and null.
 */
package app.home.uistate

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPackageInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val orderPackageInfo: PayInfoBean = PayInfoBean("", "", -1, null, "")
)
