package com.milarix.basemvvm.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Call adapter slot for coroutine services: suspend functions are served by Retrofit itself, so this
 * factory adapts nothing and leaves every call to the built-in adapters.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    /**
     * Returning null lets Retrofit try the next factory; for suspend functions its built-in
     * adapter applies.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
