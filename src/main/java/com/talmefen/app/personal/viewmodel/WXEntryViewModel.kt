/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class WXEntryViewModel : BaseViewModel()
