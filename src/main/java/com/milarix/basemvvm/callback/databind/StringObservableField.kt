package com.milarix.basemvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * ObservableField of String whose get() never returns null (two-way bound in layouts).
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    /**
     * A null stored by set(null) reads back as an empty string.
     */
    override fun get(): String = super.get() ?: ""
}
