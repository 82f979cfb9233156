/*
 * A ViewModel subclass that holds no state and adds no behaviour.
 */
package com.talmefen.app.common

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel() {


}
