/*
 * Empty BaseViewModel subclass with no fields or methods of its own.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class BuyOrderPackageViewModel : BaseViewModel(){
}
