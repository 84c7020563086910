/*
 * Gives one ad's data a public shape and loads its images. getAdAssets builds a fresh asset set
 * from the ad data on every call. loadImages preloads every image of this single ad, stores the
 * bitmaps, passes them to the bitmap provider and then tells each registered listener.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.FeedbackAsset;
import com.yandex.mobile.ads.impl.NativeAdData;
import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NativeAdItem {

    @NonNull
    private final Context context;

    @NonNull
    private final NativeAdData adData;

    @NonNull
    private final BitmapProvider bitmapProvider;

    /**
     * A plain list: duplicates are allowed and each copy is called, and remove drops one copy at a
     * time.
     */
    @NonNull
    private final List<NativeAdImageLoadingListener> listeners = new ArrayList<>();

    public NativeAdItem(@NonNull final Context context, @NonNull final NativeAdData adData,
                        @NonNull final BitmapProvider bitmapProvider, @NonNull final AdAssetCollection assetCollection) {
        this.context = context;
        this.adData = adData;
        this.bitmapProvider = bitmapProvider;
    }

    @NonNull
    NativeAdAssets getAdAssets() {
        final NativeAdAssetsImpl assets = new NativeAdAssetsImpl();
        for (final NativeAsset asset : adData.getAssets()) {
            // Feedback values go to the feedback slot and never into the name map. Among the other
            // assets, a repeated name keeps the last value.
            if (asset.getValue() instanceof FeedbackAsset) {
                assets.setFeedback((FeedbackAsset) asset.getValue());
            } else {
                assets.values.put(asset.getName(), asset.getValue());
            }
        }
        return assets;
    }

    @Nullable
    String getAdType() {
        return adData.getAdType();
    }

    @Nullable
    String getInfo() {
        return adData.getAdInfo();
    }

    void addListener(@NonNull final NativeAdImageLoadingListener listener) {
        listeners.add(listener);
    }

    void removeListener(@NonNull final NativeAdImageLoadingListener listener) {
        listeners.remove(listener);
    }

    void loadImages() {
        final ImagePreloader preloader = new ImagePreloader(context);
        preloader.loadImages(preloader.collectAssets(Collections.singletonList(adData)), bitmaps -> {
            // Bitmaps are stored and handed to the provider before listeners are told, so a
            // listener already finds them available.
            preloader.putBitmaps(bitmaps);
            bitmapProvider.onImagesLoaded(bitmaps);
            // Listeners are copied first, so one that adds or removes listeners from its callback
            // does not disturb this loop.
            for (final NativeAdImageLoadingListener listener : new ArrayList<>(listeners)) {
                listener.onFinishLoadingImages();
            }
        });
    }
}
