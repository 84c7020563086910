package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.AdActionHandler;

public final class AdClickHandler {

    @NonNull
    private final AdClickListener clickListener;

    @NonNull
    private final AdEventReporter reporter;

    @Nullable
    private final String url;

    @Nullable
    private AdActionHandler handler;

    public AdClickHandler(@NonNull final AdClickListener clickListener, @NonNull final AdEventReporter reporter,
                          @Nullable final String url) {
        this.clickListener = clickListener;
        this.reporter = reporter;
        this.url = url;
    }

    public void attach(@NonNull final Context context, @NonNull final AdActionHandler handler) {
        setActionHandler(handler);
    }

    public void detach() {
        if (handler != null) {
            for (final View view : handler.getViews().values()) {
                view.setOnClickListener(null);
            }
        }
        handler = null;
    }

    public void setActionHandler(@NonNull final AdActionHandler handler) {
        detach();
        this.handler = handler;
        for (final View view : handler.getViews().values()) {
            view.setOnClickListener(v -> clickListener.handleClick(reporter, url));
        }
    }
}
