/*
 * Declares an empty guide-screen view model that adds nothing to BaseViewModel.
 */
package com.talmefen.app.splash.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class GuideViewModel : BaseViewModel() {

}
