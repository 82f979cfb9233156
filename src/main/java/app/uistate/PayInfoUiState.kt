/*
 * Pay info screen state: page status plus a pay info bean, both with defaults.
 */
package app.uistate

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.PageState

data class PayInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val payInfo: PayInfoBean = PayInfoBean("", "", -1, null, null)
)
