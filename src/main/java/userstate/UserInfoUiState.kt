package userstate

import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.personal.bean.UserInfoBean

/**
 * Page state of the wallet and the user account.
 */
data class UserInfoUiState(
    val pageState: PageState = PageState.SUCCESS,
    val userInfo: UserInfoBean = UserInfoBean("0", 0, "", "", "", "")
)
