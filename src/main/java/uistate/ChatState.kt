package uistate

import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.base.bean.AppConfigBean

/**
 * Page state of the customer-service page and the app config it loads.
 */
data class ChatState(val state: PageState = PageState.SUCCESS, val data: AppConfigBean? = null)
