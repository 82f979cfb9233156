package glide.config;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

import pool.PoolHandle;

import sampling.SamplingStrategy;

/**
 * Holds the pool, sampling strategy and preferred format for one decode; mainHandler is always
 * bound to the main looper.
 */
public final class DecodeConfig {
    public final PoolHandle bitmapPool;
    public final SamplingStrategy downsampleStrategy;
    public final DecodeFormat preferredFormat;

    public DecodeConfig(PoolHandle bitmapPool, SamplingStrategy bitmapTransformation, DecodeFormat decodeFormat) {
        this.bitmapPool = bitmapPool;
        this.downsampleStrategy = bitmapTransformation;
        this.preferredFormat = decodeFormat;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
