/*
 * Extension shorthands that pass a PageState or a message, with the receiver as target, to
 * ErrorUiHelper for a StateLayout or to ErrorToast for any View.
 */
package ext

import android.view.View
import com.milarix.basemvvm.base.uistate.PageState
import statelayout.StateLayout
import util.ErrorToast
import util.ErrorUiHelper

fun StateLayout.handleErrorState(state: PageState) = ErrorUiHelper.showError(this, state)

fun View.showErrorTip(state: PageState) = ErrorToast.showError(this, state)

fun View.showTip(message: String) = ErrorToast.showMessage(this, message)
