package com.milarix.basemvvm.base

import android.app.Application

/**
 * Holds the running Application (set by BaseApplication.onCreate).
 */
object Ktx {
    /**
     * Reading this before BaseApplication.onCreate throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var app: Application
}
