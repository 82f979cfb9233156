/*
 * State for a package page that shows a current bill package and, when showNext is true, a
 * following one; the activity bean is null until set.
 */
package app.uistate

import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.base.uistate.PageState

data class PackageUiState(
    val pageState: PageState = PageState.SUCCESS,
    val currentBean: PromotionBillPackageListBean = PromotionBillPackageListBean(showActivityEntrance = false),
    val showNext: Boolean = false,
    val nextBean: PromotionBillPackageListBean = PromotionBillPackageListBean(showActivityEntrance = false),
    val actBean: ActivityBean? = null
)
