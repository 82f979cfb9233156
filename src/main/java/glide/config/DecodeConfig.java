/*
 * Bundles the bitmap pool, the downsample strategy and the preferred decode format that are
 * supplied together. It also holds a Handler tied to the main looper for posting work to the UI
 * thread; each instance creates its own Handler.
 */
package glide.config;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class DecodeConfig {
    public final BitmapPool bitmapPool;
    public final DownsampleStrategy downsampleStrategy;
    public final DecodeFormat preferredFormat;

    public DecodeConfig(BitmapPool bitmapPool, DownsampleStrategy downsampleStrategy, DecodeFormat decodeFormat) {
        this.bitmapPool = bitmapPool;
        this.downsampleStrategy = downsampleStrategy;
        this.preferredFormat = decodeFormat;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
