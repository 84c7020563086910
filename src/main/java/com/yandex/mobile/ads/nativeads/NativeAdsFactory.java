/*
 * Builds the objects behind a native ad, or a slider of native ads, from the ad unit bundle and
 * per-ad data. Asset bundles pair an ad's assets with show and render tracker lists. In
 * createAssetsBundle these lists are merged from the ad and the ad unit config. createSliderAd
 * builds one presenter per ad through createAdPresenter and wraps the resulting ads in a slider.
 * The slider's own presenter uses only config-level assets and trackers, and every tracker in one
 * slider shares one TrackingContext.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ClickTracker;
import com.yandex.mobile.ads.impl.ImpressionTracker;
import com.yandex.mobile.ads.impl.NativeAdData;
import com.yandex.mobile.ads.impl.NativeAdFactoryRegistry;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.TrackingContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for creating native ad related objects from ad data.
 */
public final class NativeAdsFactory {

    @NonNull
    private final NativeAdFactoryRegistry factoryRegistry = new NativeAdFactoryRegistry();

    /**
     * Creates {@link AdAssetBundle}.
     *
     * @param adUnitBundle Bundled 'ad unit' parameters.
     * @param nativeAdData Holds ad data.
     * @return             Asset bundle.
     */
    @NonNull
    public static AdAssetBundle createAssetsBundle(@NonNull final NativeAdBundle adUnitBundle,
                                                   @NonNull final NativeAdData nativeAdData) {
        // Per-ad trackers come before config-level trackers. Ad show trackers [a, b] and config
        // show trackers [c] give [a, b, c], and duplicates are kept.
        return new AdAssetBundle(
                nativeAdData.getAssets(),
                mergeLists(nativeAdData.getShowTrackers(), adUnitBundle.getAdConfig().getShowTrackers()),
                mergeLists(nativeAdData.getRenderTrackers(), adUnitBundle.getAdConfig().getRenderTrackers()),
                nativeAdData.getAdType(),
                nativeAdData.getAdInfo()
        );
    }

    /**
     * Creates {@link NativeAdPresenter}.
     *
     * @param adUnitBundle  Bundled 'ad unit' parameters.
     * @param assetBundle   Holds ad assets.
     * @param assetCollection Holds ad asset collection.
     * @param environment   Holds native ad environment.
     * @param trackingContext Holds tracking context.
     * @return              Native ad presenter.
     */
    @NonNull
    public static NativeAdPresenter createAdPresenter(@NonNull final NativeAdBundle adUnitBundle,
                                                      @NonNull final AdAssetBundle assetBundle,
                                                      @NonNull final AdAssetCollection assetCollection,
                                                      @NonNull final NativeAdEnvironment environment,
                                                      @NonNull final TrackingContext trackingContext) {
        // Each presenter gets a new validator over the bundle's assets, wrapped as the asset
        // checker, and a ClickTracker over the caller's tracking context.
        final NativeAdAssetValidator adAssetValidator = new NativeAdAssetValidator(
                assetBundle.getAssets(), AssetVisibilityPolicy.getInstance()
        );
        final AssetCheckerAdapter assetChecker = new AssetCheckerAdapter(adAssetValidator);
        final ClickTracker clickTracker = new ClickTracker(trackingContext);

        return new NativeAdPresenter(adUnitBundle, assetChecker, assetBundle, assetCollection, environment, clickTracker);
    }

    /**
     * Creates {@link SliderAd}.
     *
     * @param context             Context used by the created ads.
     * @param adUnitBundle        Bundled 'ad unit' parameters.
     * @param bitmapProvider      Provides bitmaps for assets.
     * @param adEnvironment Holds native ad environment.
     * @return                    Slider ad.
     */
    @NonNull
    public static SliderAd createSliderAd(@NonNull final Context context,
                                          @NonNull final NativeAdBundle adUnitBundle,
                                          @NonNull final BitmapProvider bitmapProvider,
                                          @NonNull final NativeAdEnvironment adEnvironment) {
        // One tracking context is shared by every item's ClickTracker and the slider's
        // ImpressionTracker.
        final TrackingContext trackingContext = new TrackingContext();
        final List<NativeAd> nativeAds = new ArrayList<>();
        final List<NativeAdData> nativeAdData = adUnitBundle.getAdConfig().getNativeAds();
        final AdAssetBinderFactory environmentAssetBinderFactory = adEnvironment.getAssetBinderFactory();
        for (final NativeAdData adData : nativeAdData) {
            // The same asset collection is given to both the item and its presenter.
            final AdAssetCollection adViewCollection = environmentAssetBinderFactory.createAssetCollection(adData);
            final NativeAdItem adSliderItem =
                    new NativeAdItem(context, adData, bitmapProvider, adViewCollection);
            // Item bundles carry only the ad's own trackers. Merging with null just copies the
            // list, or yields an empty one when the ad has none.
            final List showTrackers = mergeLists(adData.getShowTrackers(), null);
            final List renderTrackers = mergeLists(adData.getRenderTrackers(), null);
            final AdAssetBundle assetBundle = new AdAssetBundle(adData.getAssets(), showTrackers,
                    renderTrackers, adData.getAdType(), adData.getAdInfo());
            final NativeAdPresenter presenter = createAdPresenter(adUnitBundle, assetBundle,
                    adViewCollection, adEnvironment, trackingContext);
            // toSliderItems later casts each created ad to NativeAdWrapper, so any other type
            // would throw ClassCastException.
            nativeAds.add(NativeAdFactoryRegistry.getInstance()
                    .createNativeAd(context, adData, adSliderItem, bitmapProvider, presenter));
        }

        final List<NativeAdWrapper> sliderItems = toSliderItems(nativeAds);
        final NativeAdUnitConfig adConfig = adUnitBundle.getAdConfig();
        // The slider's own bundle takes config assets and config trackers only, with ad type
        // "ad_unit" and no ad info.
        final AdAssetBundle assetBundle = new AdAssetBundle(
                adConfig.getAssets(),
                mergeLists(null, adConfig.getShowTrackers()),
                mergeLists(null, adConfig.getRenderTrackers()),
                "ad_unit",
                null
        );

        // The slider presenter checks assets through a SliderAdsAdapter over the item wrappers and
        // uses an ImpressionTracker where item presenters use a ClickTracker. With an empty ad
        // list, the slider is still built, with no items.
        return new SliderAdImpl(
            context,
            nativeAds,
            bitmapProvider,
            new NativeAdPresenter(
                    adUnitBundle,
                    new SliderAdsAdapter(sliderItems, new SliderAssetAdapter(assetBundle.getAssets(),
                            AssetVisibilityPolicy.getInstance())),
                    assetBundle,
                    new SliderAssetProvider(assetBundle.getAssets()),
                    adEnvironment,
                    new ImpressionTracker(trackingContext)
            )
        );
    }

    @NonNull
    private static List<NativeAdWrapper> toSliderItems(@NonNull final List<NativeAd> nativeAds) {
        List<NativeAdWrapper> adSliderItems = new ArrayList<>();
        for (final NativeAd nativeAd : nativeAds) {
            adSliderItems.add((NativeAdWrapper) nativeAd);
        }
        return adSliderItems;
    }

    @NonNull
    private static <T> List<T> mergeLists(@Nullable final List<T> list1,
                                          @Nullable final List<T> list2) {
        // Always returns a new mutable list with list1's entries first, skipping null inputs; two
        // nulls give an empty list.
        final List<T> list = new ArrayList<>();
        if (list1 != null) {
            list.addAll(list1);
        }
        if (list2 != null) {
            list.addAll(list2);
        }
        return list;
    }

}
