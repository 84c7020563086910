/*
 * Checks that the answer holds at least one ad, then preloads every image the ads collect. It
 * builds the ads only in the preload callback, so no ad is handed out before its bitmaps are
 * stored. For each ad it creates asset views from the environment, a NativeAdItem and a presenter
 * over one shared bundle, and registers the ad through the factory registry. Only requestData's
 * source and count are read; the constructor's context and timer are not kept.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.AdAssetCollection;
import com.yandex.mobile.ads.nativeads.CachedBitmapLoader;
import com.yandex.mobile.ads.nativeads.ImagePreloader;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdBundle;
import com.yandex.mobile.ads.nativeads.NativeAdEnvironment;
import com.yandex.mobile.ads.nativeads.NativeAdItem;
import com.yandex.mobile.ads.nativeads.NativeAdsFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes an answer's ads once their images are cached: a slider, several ads or one, as asked.
 */
public final class AdsCreator {

    @NonNull
    private final AdRequestData requestData;

    public AdsCreator(@NonNull final Context context, @NonNull final AdRequestData requestData, @NonNull final EventTimer events) {
        this.requestData = requestData;
    }

    public void a(@NonNull final Context context, @NonNull final Response<NativeAdUnitConfig> response,
                  @NonNull final NativeAdUnitConfig config, @NonNull final NativeAdEnvironment environment,
                  @NonNull final AdsCallback answer) {
        // An empty list ends with NO_AD and no preload, which also keeps ads.get(0) below from
        // failing.
        if (config.getNativeAds().isEmpty()) {
            answer.a(AdErrors.NO_AD);
            return;
        }
        final ImagePreloader preloader = new ImagePreloader(context);
        preloader.loadImages(preloader.collectAssets(config.getNativeAds()), bitmaps -> {
            // Stores the loaded bitmaps in the preloader before any ad is built.
            preloader.putBitmaps(bitmaps);
            final CachedBitmapLoader bitmapProvider = new CachedBitmapLoader(context);
            // One bundle per answer, shared by the slider or by every ad's presenter.
            final NativeAdBundle bundle = new NativeAdBundle(config, new AdResponse(), new AdUnitData());
            // A slider source yields one slider ad built from the whole bundle, whatever count
            // says.
            if (requestData.source == AdSource.SLIDER) {
                answer.a(NativeAdsFactory.createSliderAd(context, bundle, bitmapProvider, environment));
                return;
            }
            final List<NativeAd> ads = new ArrayList<>();
            for (final NativeAdData adData : config.getNativeAds()) {
                final AdAssetCollection views = environment.getAssetBinderFactory().createAssetCollection(adData);
                ads.add(NativeAdFactoryRegistry.getInstance().createNativeAd(context, adData,
                        new NativeAdItem(context, adData, bitmapProvider, views), bitmapProvider,
                        NativeAdsFactory.createAdPresenter(bundle, NativeAdsFactory.createAssetsBundle(bundle, adData),
                                views, environment, new TrackingContext())));
            }
            // With count above one the whole list goes out; otherwise only the first ad does. For
            // example, count 3 with 2 ads delivers both, while count 1 with 2 ads delivers the
            // first and drops the other.
            if (requestData.count > 1) {
                answer.a(ads);
            } else {
                answer.a(ads.get(0));
            }
        });
    }
}
