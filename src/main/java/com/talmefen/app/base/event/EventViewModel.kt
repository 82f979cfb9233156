/*
 * Empty view model type with no state beyond what BaseViewModel provides.
 */
package com.talmefen.app.base.event

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel()
