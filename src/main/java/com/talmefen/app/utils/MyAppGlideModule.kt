/*
 * Configures Glide for the whole app through the annotation-processed app module: Glide modules
 * declared in the manifest are ignored, and the memory and internal disk caches get fixed byte
 * limits.
 */
package com.talmefen.app.utils

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    //不解析清单文件中声明的 GlideModule
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    /**
     * Sizes are computed as Int and then widened: 20 * 1024 * 1024 = 20,971,520 bytes and 100 *
     * 1024 * 1024 = 104,857,600 bytes, both far below Int overflow.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置内存缓存大小为20M
        builder.setMemoryCache(LruResourceCache((20 * 1024 * 1024).toLong()))
        //内部磁盘缓存，大小为100M
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, (100 * 1024 * 1024).toLong()))
    }

    companion object
}
