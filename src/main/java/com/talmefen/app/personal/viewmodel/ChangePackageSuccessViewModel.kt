/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class ChangePackageSuccessViewModel : BaseViewModel() {

}
