/*
 * Holds no state or behaviour beyond what BaseViewModel provides.
 */
package com.talmefen.app.login.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class BindPhoneViewModel : BaseViewModel() {

}
