package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.ali;
import com.yandex.mobile.ads.impl.and;
import com.yandex.mobile.ads.impl.aqo;
import com.yandex.mobile.ads.interstitial.template.InterstitialNativeAdView;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.Collections;

/**
 * A native ad built from one ad item. It can be bound to an app's own view through a binder, or to
 * the SDK's template views.
 */
public abstract class v extends aw implements ag, NativeAd {
    
    @NonNull
    private final NativeAdItem b;
    
    @NonNull
    protected BitmapProvider a;
    
    @NonNull
    private final ali f;
    
    @NonNull
    private final as e;
    
    @NonNull
    private final g c;
    
    @NonNull
    private final aqo d;
    
    v(@NonNull final Context context, @NonNull final and mainImage,
                     @NonNull final NativeAdItem adItem, @NonNull final BitmapProvider bitmapProvider,
                     @NonNull final NativeAdPresenter adPresenter) {
        super(context, adPresenter);
        this.b = adItem;
        this.a = bitmapProvider;
        final NativeAdBundle bundle = adPresenter.a();
        // The assets config comes from the response bundle. Only template binding uses it; custom
        // binding uses g.a() instead.
        this.c = g.a(bundle.getAdConfig().d());
        final AdResponse responseData = bundle.getAdResponse();
        // The adapter covers exactly one image, the main one. Its a() value is passed on only when
        // the main image has one.
        final as adapter = new as(Collections.singletonList(mainImage), responseData);
        final bf image = mainImage.b();
        if (image != null) {
            adapter.a(image.a());
        }
        this.e = adapter;
        a(e);
        this.d = new aqo();
        this.f = new ali();
    }
    
    @Override
    @NonNull
    public NativeAdAssets getAdAssets() {
        return b.d();
    }
    
    @Override
    @NonNull
    public NativeAdType getAdType() {
        return ali.a(b.a());
    }
    
    @Nullable
    @Override
    public String getInfo() {
        return b.b();
    }
    
    @Override
    public void setShouldOpenLinksInApp(final boolean mode) {
        super.setShouldOpenLinksInApp(mode);
    }
    
    @Override
    public void addImageLoadingListener(@NonNull final NativeAdImageLoadingListener loadingListener) {
        b.a(loadingListener);
    }
    
    @Override
    public void bindNativeAd(@NonNull final NativeAdViewBinder adViewBinder) throws NativeAdException {
        final View nativeAdView = adViewBinder.getNativeAdView();
        // Images load only after the callback reports a target view. A false result loads nothing.
        this.d.a(nativeAdView, hasTargetView -> {
            if (hasTargetView) {
                v.this.loadImages();
            }
        });
        final al binder = new al(adViewBinder);
        this.a(nativeAdView, binder, g.a(), a_2.CUSTOM);
    }
    
    @Override
    public void loadImages() {
        b.c();
    }
    
    @Override
    public void removeImageLoadingListener(@NonNull final NativeAdImageLoadingListener loadingListener) {
        b.b(loadingListener);
    }
    
    @Override
    public final void a(@NonNull final NativeBannerView nativeBannerView) throws NativeAdException {
        this.a(nativeBannerView, new com.yandex.mobile.ads.nativeads.template.d());
    }
    
    @Override
    public final void a(@NonNull final InterstitialNativeAdView interstitialNativeAdView) throws NativeAdException {
        this.a(interstitialNativeAdView, new l());
    }
    
    @Override
    final void a(@NonNull final Context context) {
        // d receives the context before the superclass handles it.
        this.d.a(context);
        super.a(context);
    }
    
    private void a(@NonNull final w<aw> rootView, @NonNull final an assetViewProvider) throws NativeAdException {
        // Attaching the ad lets the template view forward attach, detach and visibility changes to
        // it.
        rootView.a(this);
        this.a(rootView, assetViewProvider, this.c, a_2.TEMPLATE);
    }
    
    private <T extends View> void a(@NonNull final T rootView, @NonNull final an<T> assetViewProvider, @NonNull final g assetsConfig, @NonNull final a_2 viewTag) throws NativeAdException {
        // The tag is set before binding, so the adapter already knows whether the view is custom
        // or a template.
        this.e.a(viewTag);
        this.a(rootView, this.a, assetViewProvider, assetsConfig);
    }
}
