/*
 * Package activity screen state: page status and an activity bean, both defaulted so an empty
 * instance is valid.
 */
package app.uistate

import com.talmefen.app.promotion.bean.ActivityBean
import com.milarix.basemvvm.base.uistate.PageState

data class PackageActivityUiState(
    val pageState: PageState = PageState.SUCCESS,
    val act: ActivityBean = ActivityBean(),
)
