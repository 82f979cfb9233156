package uistate

import com.milarix.basemvvm.base.uistate.PageState
import errors.ErrorInfo

/**
 * Page state of a card query/replacement: isUpdate = the card was replaced, isAdd = the new card
 * was queried and added (read as replaced / queried).
 */
data class CardFlowUiState(
    val pageState: PageState = PageState.SUCCESS,
    val isUpdate: Boolean = false,
    val isAdd: Boolean = false
) {
    val replaced: Boolean get() = isUpdate
    val queried: Boolean get() = isAdd
    /**
     * Read from the page state on each access.
     */
    val errorInfo: ErrorInfo get() = pageState.errorInfo
}
