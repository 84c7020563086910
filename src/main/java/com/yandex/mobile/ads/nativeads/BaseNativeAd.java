/*
 * Implements a native ad on top of BindableAd. It reads assets, type and info from its
 * NativeAdItem, and the item also handles image loading and image listeners. Construction builds
 * an ImageAdapter around the single main image and hands it to the superclass. Binding has two
 * paths that both end in the private generic a(rootView, provider, config, viewType): custom
 * binding through a NativeAdViewBinder, and template binding for banner and interstitial views,
 * which first attaches the ad to the view.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.AdTypeParser;
import com.yandex.mobile.ads.impl.MainImage;
import com.yandex.mobile.ads.impl.TargetViewCheck;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.BannerAssetViews;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.Collections;

/**
 * A native ad built from one ad item. It can be bound to an app's own view through a binder, or to
 * the SDK's template views.
 */
public abstract class BaseNativeAd extends BindableAd implements TemplateBindable, NativeAd {
    
    @NonNull
    private final NativeAdItem adItem;
    
    /**
     * Unlike the other fields this one is protected and not final, and each bind passes its
     * current value to the superclass.
     */
    @NonNull
    protected BitmapProvider bitmapProvider;
    
    @NonNull
    private final AdTypeParser adTypeParser;
    
    @NonNull
    private final ImageAdapter imageAdapter;
    
    @NonNull
    private final AssetsConfig assetsConfig;
    
    @NonNull
    private final TargetViewCheck targetViewCheck;
    
    BaseNativeAd(@NonNull final Context context, @NonNull final MainImage mainImage,
                     @NonNull final NativeAdItem adItem, @NonNull final BitmapProvider bitmapProvider,
                     @NonNull final NativeAdPresenter adPresenter) {
        super(context, adPresenter);
        this.adItem = adItem;
        this.bitmapProvider = bitmapProvider;
        final NativeAdBundle bundle = adPresenter.getBundle();
        // The assets config comes from the response bundle. Only template binding uses it; custom
        // binding uses AssetsConfig.a() instead.
        this.assetsConfig = AssetsConfig.a(bundle.getAdConfig().d());
        final AdResponse responseData = bundle.getAdResponse();
        // The adapter gets a one-element list holding the main image, even when that image is
        // empty, together with the response from the presenter's bundle.
        final ImageAdapter adapter = new ImageAdapter(Collections.singletonList(mainImage), responseData);
        final ImageHolder image = mainImage.b();
        // A null holder, which means the main image has no asset, skips this extra adapter call.
        if (image != null) {
            adapter.a(image.a());
        }
        this.imageAdapter = adapter;
        // The adapter is fully set up before a(imageAdapter) passes it to the superclass.
        a(imageAdapter);
        this.targetViewCheck = new TargetViewCheck();
        this.adTypeParser = new AdTypeParser();
    }
    
    @Override
    @NonNull
    public NativeAdAssets getAdAssets() {
        return adItem.getAdAssets();
    }
    
    @Override
    @NonNull
    public NativeAdType getAdType() {
        // The item's raw type string is converted by the static AdTypeParser.a.
        return AdTypeParser.a(adItem.getAdType());
    }
    
    @Nullable
    @Override
    public String getInfo() {
        return adItem.getInfo();
    }
    
    @Override
    public void setShouldOpenLinksInApp(final boolean mode) {
        super.setShouldOpenLinksInApp(mode);
    }
    
    @Override
    public void addImageLoadingListener(@NonNull final NativeAdImageLoadingListener loadingListener) {
        adItem.addListener(loadingListener);
    }
    
    @Override
    public void bindNativeAd(@NonNull final NativeAdViewBinder adViewBinder) throws NativeAdException {
        final View nativeAdView = adViewBinder.getNativeAdView();
        // The callback runs synchronously. With a non-null root view loadImages() runs before the
        // view is bound; with a null view no images load, and the bind call below still runs.
        this.targetViewCheck.a(nativeAdView, hasTargetView -> {
            if (hasTargetView) {
                BaseNativeAd.this.loadImages();
            }
        });
        final BinderAssetViews binder = new BinderAssetViews(adViewBinder);
        // Here the adapter is tagged CUSTOM; template binding tags it TEMPLATE.
        this.a(nativeAdView, binder, AssetsConfig.a(), ViewType.CUSTOM);
    }
    
    @Override
    public void loadImages() {
        adItem.loadImages();
    }
    
    @Override
    public void removeImageLoadingListener(@NonNull final NativeAdImageLoadingListener loadingListener) {
        adItem.removeListener(loadingListener);
    }
    
    @Override
    public final void a(@NonNull final NativeBannerView nativeBannerView) throws NativeAdException {
        // The banner and interstitial templates differ only in the asset view provider they pass
        // on.
        this.a(nativeBannerView, new BannerAssetViews());
    }
    
    @Override
    public final void a(@NonNull final InterstitialNativeAdView interstitialNativeAdView) throws NativeAdException {
        this.a(interstitialNativeAdView, new InterstitialAssetViews());
    }
    
    @Override
    final void a(@NonNull final Context context) {
        this.targetViewCheck.a(context);
        super.a(context);
    }
    
    private void a(@NonNull final TemplateAdView<BindableAd> rootView, @NonNull final AssetViews assetViewProvider) throws NativeAdException {
        // Attaching the ad lets the template view forward attach, detach and visibility changes to
        // it.
        rootView.a(this);
        this.a(rootView, assetViewProvider, this.assetsConfig, ViewType.TEMPLATE);
    }
    
    private <T extends View> void a(@NonNull final T rootView, @NonNull final AssetViews<T> assetViewProvider, @NonNull final AssetsConfig assetsConfig, @NonNull final ViewType viewTag) throws NativeAdException {
        // The view type is set on the adapter before the superclass bind call, so it is already in
        // place when binding starts.
        this.imageAdapter.a(viewTag);
        this.a(rootView, this.bitmapProvider, assetViewProvider, assetsConfig);
    }
}
