/*
 * Delivers request outcomes to the app's listeners on the main thread. Each delivery is posted to
 * a main-looper Handler. In the same posted task, the completion callback runs after the delivery,
 * so the owner hears of completion only after the listener has run.
 */
package com.yandex.mobile.ads.nativeads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdError;
import com.yandex.mobile.ads.impl.ResponseHolder;

import java.util.List;

final class ResultListener {

    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable onDone;
    @Nullable
    private NativeAdLoadListener adListener;
    @Nullable
    private NativeBulkAdLoadListener bulkListener;
    @Nullable
    private SliderAdLoadListener sliderListener;
    @Nullable
    private ResponseHolder responses;

    ResultListener(@NonNull final Runnable onDone) {
        this.onDone = onDone;
    }

    void a(@NonNull final ResponseHolder responses) {
        this.responses = responses;
    }

    void a(@Nullable final NativeAdLoadListener listener) {
        adListener = listener;
    }

    void a(@Nullable final NativeBulkAdLoadListener listener) {
        bulkListener = listener;
    }

    void a(@Nullable final SliderAdLoadListener listener) {
        sliderListener = listener;
    }

    /**
     * Clearing also silences deliveries already posted, because each posted task reads the field
     * when it runs rather than when it was posted; onDone still runs.
     */
    void a() {
        adListener = null;
        bulkListener = null;
        sliderListener = null;
    }

    void a(@NonNull final NativeAd nativeAd) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(nativeAd);
            }
        });
    }

    void a(@NonNull final List<NativeAd> nativeAds) {
        post(() -> {
            if (bulkListener != null) {
                bulkListener.onAdsLoaded(nativeAds);
            }
        });
    }

    void a(@NonNull final SliderAd sliderAd) {
        post(() -> {
            if (sliderListener != null) {
                sliderListener.onSliderAdLoaded(sliderAd);
            }
        });
    }

    /**
     * An error goes to every listener currently set, so a request that holds more than one kind of
     * listener reports the failure to each.
     */
    void a(@NonNull final AdError error) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
            if (bulkListener != null) {
                bulkListener.onAdsFailedToLoad(error);
            }
            if (sliderListener != null) {
                sliderListener.onSliderAdFailedToLoad(error);
            }
        });
    }

    private void post(@NonNull final Runnable delivery) {
        mainHandler.post(() -> {
            // onDone runs even when no listener was set, so the owner is told of completion; if
            // the delivery throws, onDone is skipped.
            delivery.run();
            onDone.run();
        });
    }
}
