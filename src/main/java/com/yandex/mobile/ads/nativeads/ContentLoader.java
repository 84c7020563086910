/*
 * Runs one ad request through an AdUnitLoader and tells its manager when it is done. Listeners go
 * straight to the loader. The result listener built here calls done after each delivery, which
 * removes this loader from the manager and then calls loader.a().
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdSize;
import com.yandex.mobile.ads.impl.AdSource;
import com.yandex.mobile.ads.impl.EventTimer;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.NetworkCheck;

final class ContentLoader {

    @NonNull
    private final ContentLoaderManager manager;
    @NonNull
    private final AdUnitLoader loader;

    ContentLoader(@NonNull final Context context, @NonNull final ContentLoaderManager manager) {
        this.manager = manager;
        loader = new AdUnitLoader(context, new ResultListener(this::done), new EventTimer());
    }

    void a(@Nullable final NativeAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final NativeBulkAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final SliderAdLoadListener listener) {
        loader.a(listener);
    }

    void a(@Nullable final c listener) {
    }

    void a(@NonNull final NativeAdRequestConfiguration configuration, @NonNull final AdSize adSize,
           @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck) {
        // The single-ad form asks for exactly one ad.
        a(configuration, adSize, adSource, networkCheck, 1);
    }

    void a(@NonNull final NativeAdRequestConfiguration configuration, @NonNull final AdSize adSize,
           @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck, final int numberOfAds) {
        loader.a(configuration, adSize, adSource, networkCheck, numberOfAds);
    }

    /**
     * Cancelling makes the same loader.a() call that done makes, but does not tell the manager;
     * ContentLoaders clears its own list.
     */
    void b() {
        loader.a();
    }

    private void done() {
        manager.a(this);
        loader.a();
    }
}
