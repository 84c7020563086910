/*
 * Wires click listeners onto an ad's views so that each click reaches the AdClickListener,
 * together with the reporter and url fixed at construction. setActionHandler first clears the
 * views it wired before. It then takes the handler's views and sets one listener on each. detach
 * clears them again, so binds and unbinds can repeat.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.AdActionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class AdClickHandler {

    @NonNull
    private final AdClickListener clickListener;

    @NonNull
    private final AdEventReporter reporter;

    @Nullable
    private final String url;

    /**
     * Holds the views that currently carry this handler's listener. It is empty before the first
     * bind and again after detach.
     */
    @NonNull
    private Collection<View> views = Collections.emptyList();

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
        for (final View view : views) {
            view.setOnClickListener(null);
        }
        views = Collections.emptyList();
    }

    public void setActionHandler(@NonNull final AdActionHandler handler) {
        // Clearing first stops views left out of the new handler from still routing clicks here.
        detach();
        // A copy: the handler's views are replaced on the next bind, and these must be detached then.
        views = new ArrayList<>(handler.getViews().values());
        for (final View view : views) {
            view.setOnClickListener(v -> clickListener.handleClick(reporter, url));
        }
    }
}
