package uistate

import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.personal.bean.CompanyInfoBean

/**
 * Page state of the about page and the company info (read as companyInfo).
 */
data class AboutUiState(val pageState: PageState = PageState.SUCCESS, val infoBean: CompanyInfoBean? = null) {
    /**
     * Returns the same value as infoBean under the name readers use.
     */
    val companyInfo: CompanyInfoBean? get() = infoBean
}
