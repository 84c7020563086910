/*
 * Callback that receives all loaded bitmaps at once, as one map keyed by string.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ImagesLoadedCallback {

    void onBitmapsLoaded(@NonNull Map<String, Bitmap> bitmaps);
}
