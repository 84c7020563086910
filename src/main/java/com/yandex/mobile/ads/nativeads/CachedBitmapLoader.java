/*
 * Serves ad image bitmaps from an in-memory bitmap cache keyed by asset URL. It returns null when
 * the asset has no URL or the cache has no entry. A cached 1x1 bitmap is enlarged when read, so
 * callers get a bitmap of the asset's declared size. The images-loaded callback does nothing here.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.BitmapCache;
import com.yandex.mobile.ads.impl.ImageAsset;

import java.util.Map;

public final class CachedBitmapLoader implements BitmapProvider {

    @NonNull
    private final Context appContext;

    public CachedBitmapLoader(@NonNull final Context context) {
        appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public final Bitmap getBitmap(@NonNull final ImageAsset asset) {
        final BitmapCache.BitmapCacheSession cache = BitmapCache.getInstance(appContext).getMemoryCache();
        final String uri = asset.getUrl();
        if (uri == null) {
            return null;
        }
        Bitmap bitmap = cache.get(uri);
        // A cached 1x1 bitmap is scaled up to the asset's size and stored again.
        if (bitmap != null && bitmap.getWidth() == 1 && bitmap.getHeight() == 1) {
            // Scaling passes filter=false, so the single pixel is repeated without smoothing. For
            // a 120x80 asset, the entry becomes a 120x80 bitmap, so later reads skip this branch.
            bitmap = Bitmap.createScaledBitmap(bitmap, asset.getWidth(), asset.getHeight(), false);
            cache.put(uri, bitmap);
        }
        return bitmap;
    }

    @Override
    public final void onImagesLoaded(@NonNull final Map<String, Bitmap> bitmaps) {
    }

}
