/*
 * Process-wide holder of a string-keyed bitmap memory cache and an ImageLoader, created lazily on
 * the first getInstance. The cache budget is in bytes and each entry weighs its bitmap's byte
 * count. Once the budget is exceeded, the least recently used bitmaps are evicted.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;

public final class BitmapCache {

    private static BitmapCache instance;

    @NonNull
    private final BitmapCacheSession memoryCache = new BitmapCacheSession((int) (Runtime.getRuntime().maxMemory() / 8));

    @NonNull
    private final ImageLoader imageLoader = new ImageLoader();

    @NonNull
    public static synchronized BitmapCache getInstance(@NonNull final Context context) {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    @NonNull
    public BitmapCacheSession getMemoryCache() {
        return memoryCache;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static final class BitmapCacheSession extends LruCache<String, Bitmap> {

        BitmapCacheSession(final int maxBytes) {
            super(maxBytes);
        }

        @Override
        protected int sizeOf(@NonNull final String url, @NonNull final Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    }
}
