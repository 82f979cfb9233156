package app.uistate

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Default bean holds empty strings, -1 and two nulls under SUCCESS; screens read it as payInfo.
 */
data class PayInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val bean: PayInfoBean = PayInfoBean("", "", -1, null, null)
) {
    val payInfo: PayInfoBean get() = bean
}
