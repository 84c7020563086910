/*
 * Handles a click on an ad by first reporting a CLICK event tagged with click type "custom". It
 * then hands the URL to an AdTapHandler on the main thread.
 */
package com.yandex.mobile.ads.nativeads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdClickListener;
import com.yandex.mobile.ads.impl.AdEvent;
import com.yandex.mobile.ads.impl.AdEventReporter;

import java.util.HashMap;
import java.util.Map;

public final class CustomClickHandler implements AdClickListener {

    @NonNull
    private final AdTapHandler tapHandler;

    @NonNull
    private final Handler mainHandler;

    public CustomClickHandler(@NonNull final AdTapHandler tapHandler) {
        this.tapHandler = tapHandler;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void handleClick(@NonNull final AdEventReporter adEventReporter, @Nullable final String url) {
        final Map<String, Object> clickData = new HashMap<>();
        clickData.put("click_type", "custom");
        adEventReporter.report(AdEvent.AdEventType.CLICK, clickData);
        // The tap handler is posted to the main looper. It runs on the UI thread after the report,
        // whatever thread called handleClick, and a null URL is passed through unchanged.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                tapHandler.handleAdTapWithURL(url);
            }
        });
    }

}
