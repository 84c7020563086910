/*
 * Gathers the image assets of native ads and downloads their bitmaps before the ads are shown.
 * collectAssets builds a de-duplicated set from several sources per ad. loadImages hands that set
 * to a one-shot ImageLoadTask, which loads each image through the ImageLoader and reports the
 * URL-to-bitmap map through the callback. putBitmaps copies a finished map into the memory cache.
 * The loader and the memory cache both come from the BitmapCache obtained for the given context.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.AssetDomainCollector;
import com.yandex.mobile.ads.impl.AssetsParser;
import com.yandex.mobile.ads.impl.BitmapCache;
import com.yandex.mobile.ads.impl.FeedbackAsset;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.ImageAssetCollector;
import com.yandex.mobile.ads.impl.ImageLoadError;
import com.yandex.mobile.ads.impl.ImageLoadRegistry;
import com.yandex.mobile.ads.impl.ImageLoader;
import com.yandex.mobile.ads.impl.NativeAdData;
import com.yandex.mobile.ads.impl.NativeAsset;
import com.yandex.mobile.ads.impl.TempBitmapStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImagePreloader {

    @NonNull
    private final ImageLoadRegistry pendingSet = new ImageLoadRegistry();

    @NonNull
    private final ImageLoader imageLoader;

    @NonNull
    private final BitmapCache.BitmapCacheSession bitmapCache;

    @NonNull
    private final AssetDomainCollector urlCollector;

    @NonNull
    private final ImageAssetCollector feedbackCollector;

    @NonNull
    private final AssetsParser assetsParser;

    public ImagePreloader(final Context context) {
        feedbackCollector = new ImageAssetCollector(context);
        assetsParser = new AssetsParser();
        urlCollector = new AssetDomainCollector();
        final BitmapCache bitmapCache = BitmapCache.getInstance(context);
        this.imageLoader = bitmapCache.getImageLoader();
        this.bitmapCache = bitmapCache.getMemoryCache();
    }

    public final void loadImages(
        @NonNull final Set<ImageAsset> adImages, @NonNull final ImagesLoadedCallback loadingListener) {
        // An empty set completes at once on the caller's thread with an immutable empty map. A
        // task with a zero counter would never decrement to zero, so it would never call back.
        if (adImages.size() == 0) {
            loadingListener.onBitmapsLoaded(Collections.<String, Bitmap>emptyMap());
            return;
        }
        new ImageLoadTask(imageLoader, adImages, loadingListener).execute();
    }

    public final void putBitmaps(@NonNull final Map<String, Bitmap> bitmaps) {
        for (Map.Entry<String, Bitmap> bitmapEntry : bitmaps.entrySet()) {
            final String uri = bitmapEntry.getKey();
            final Bitmap bitmap = bitmapEntry.getValue();
            // Entries whose bitmap is null are skipped, so the cache only receives real bitmaps
            // keyed by the map's URL strings.
            if (bitmap != null) {
                bitmapCache.put(uri, bitmap);
            }
        }
    }

    @NonNull
    public final Set<ImageAsset> collectAssets(@NonNull final List<NativeAdData> nativeAdData) {
        // The HashSet drops assets returned by more than one source, as judged by ImageAsset's
        // equals and hashCode.
        final Set<ImageAsset> adAssets = new HashSet<>();
        for (NativeAdData data : nativeAdData) {
            adAssets.addAll(AssetsParser.parseImageAssets(data));

            final List<ImageAsset> feedbackAssets = new ArrayList<>();
            final NativeAsset nativeAsset = data.getAsset("feedback");
            // Only a "feedback" asset whose value is a FeedbackAsset contributes, and only its
            // image when that is not null. Any other value type is ignored.
            if (nativeAsset != null && nativeAsset.getValue() instanceof FeedbackAsset) {
                final FeedbackAsset feedback = (FeedbackAsset) nativeAsset.getValue();
                final ImageAsset favicon = feedback.getImage();
                if (favicon != null) {
                    feedbackAssets.add(favicon);
                }
            }
            adAssets.addAll(feedbackAssets);

            adAssets.addAll(feedbackCollector.collectImageAssets(data));
            adAssets.addAll(AssetDomainCollector.collectAssets(data));
        }
        return adAssets;
    }

    /**
     * One-shot loader for a fixed asset set. pendingCount starts at the set size, each counted
     * outcome ends in deliverIfDone, and the callback fires when the count reaches zero.
     */
    static final class ImageLoadTask {

        @NonNull
        private final Set<ImageAsset> assets;

        @NonNull
        private final ImagesLoadedCallback callback;

        @NonNull
        private final Handler mainHandler;

        @NonNull
        private final AtomicInteger pendingCount;

        @NonNull
        final ImageLoader imageLoader;

        @NonNull
        private final TempBitmapStore tempStore;

        ImageLoadTask(@NonNull final ImageLoader imageLoader,
                             @NonNull final Set<ImageAsset> assets,
                             @NonNull final ImagesLoadedCallback callback) {
            this.imageLoader = imageLoader;
            this.assets = assets;
            this.callback = callback;
            mainHandler = new Handler(Looper.getMainLooper());
            pendingCount = new AtomicInteger(assets.size());
            tempStore = new TempBitmapStore();
        }

        final void execute() {
            // One map is shared by every load in this call and handed to the callback as is, so it
            // holds only the URLs that produced a bitmap.
            final Map<String, Bitmap> bitmaps = new HashMap<>();
            for (final ImageAsset asset : assets) {
                final String url = asset.getUrl();
                final int width = asset.getWidth();
                final int height = asset.getHeight();
                // Assumes 4 bytes per pixel. A 100x50 asset needs 100*50*4 = 20000 bytes, so it is
                // skipped when maxMemory minus used memory is below 20000 + 1048576 = 1068576
                // bytes.
                final int expectedBitmapSize = asset.getWidth() * asset.getHeight() * 4;

                // Skips the image when the free heap is below its ARGB size plus 1 MiB.
                final boolean isNotEnoughMemory = (Runtime.getRuntime().maxMemory()
                                             - (((float) Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()))
                                             < (((float) expectedBitmapSize) + 1048576f));
                if (isNotEnoughMemory) {
                    // A skipped image still counts down, so the callback can fire without it.
                    deliverIfDone(bitmaps);
                } else {
                    // Loads are started from the main thread, and the asset's width and height go
                    // to the loader with the URL.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageLoader.load(url, new ImageLoader.ImageLoadCallback() {
                                @Override
                                public final void onError(@NonNull ImageLoadError error) {
                                    // A failed load counts down without adding an entry.
                                    deliverIfDone(bitmaps);
                                }

                                @Override
                                public final void onResponse(final ImageLoader.ImageLoadResult result) {
                                    // The map key is read again from the asset. A bitmap whose
                                    // asset has no URL is counted but not stored.
                                    final String url = asset.getUrl();
                                    final Bitmap bitmap = result.getBitmap();
                                    if (bitmap != null) {
                                        if (url != null) {
                                            bitmaps.put(url, bitmap);
                                        }
                                        deliverIfDone(bitmaps);
                                    }
                                }
                            }, width, height);
                        }
                    });
                }
            }
        }

        final void deliverIfDone(@NonNull final Map<String, Bitmap> bitmaps) {
            // decrementAndGet is atomic, so only one caller sees zero. With three assets where one
            // is skipped, one fails and one loads, the count goes 3, 2, 1, 0 and the callback gets
            // a one-entry map.
            if (pendingCount.decrementAndGet() == 0) {
                callback.onBitmapsLoaded(bitmaps);
            }
        }

    }

}
