package com.milarix.basemvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * ObservableField of Boolean whose get() never returns null.
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    /**
     * A null stored by set(null) reads back as false, never null.
     */
    override fun get(): Boolean = super.get() ?: false
}
