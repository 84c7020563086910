/*
 * Lets rendering fetch a bitmap for an image asset, or null if there is none, and receives the
 * bitmap map once images finish loading.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ImageAsset;

import java.util.Map;

public interface BitmapProvider {

    @Nullable
    Bitmap getBitmap(@NonNull ImageAsset asset);

    void onImagesLoaded(@NonNull Map<String, Bitmap> bitmaps);
}
