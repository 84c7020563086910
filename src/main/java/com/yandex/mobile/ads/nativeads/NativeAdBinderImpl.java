/*
 * Implements NativeAdBinder by passing each call to an event tracker, a NativeAdRendererImpl, an
 * AdRenderer and an AdClickHandler. bind and unbind move all four through the binding lifecycle
 * together. Each setter forwards to the one collaborator that owns that listener or data.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdClickHandler;
import com.yandex.mobile.ads.impl.AdEvent;
import com.yandex.mobile.ads.impl.AdEventTracker;
import com.yandex.mobile.ads.impl.AdPlaybackEvent;
import com.yandex.mobile.ads.impl.AdRenderer;
import com.yandex.mobile.ads.impl.AdRenderer.RenderParams;
import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.MediaItem;
import com.yandex.mobile.ads.impl.NativeAdRendererImpl;

import java.util.List;

public final class NativeAdBinderImpl implements NativeAdBinder {

    @NonNull
    private final NativeAdRendererImpl renderer;

    @NonNull
    private final AdEventTracker tracker;

    @NonNull
    private final AdClickHandler clickHandler;

    @NonNull
    private final AdRenderer binder;

    NativeAdBinderImpl(@NonNull final NativeAdRendererImpl renderer,
               @NonNull final AdEventTracker tracker,
               @NonNull final AdClickHandler clickHandler,
               @NonNull final AdRenderer binder) {
        this.renderer = renderer;
        this.tracker = tracker;
        this.clickHandler = clickHandler;
        this.binder = binder;
    }

    @Override
    public final void bind(@NonNull final Context context,
                           @NonNull final RenderParams renderParams,
                           @Nullable final AdActionHandler handler) {
        // The tracker and renderer are told of the bind before the views are bound. The click
        // handler is attached last, and only when a handler was supplied.
        tracker.onBind();
        renderer.onBind();
        binder.bind(renderParams, context);
        if (handler != null) {
            clickHandler.attach(context, handler);
        }
    }

    @Override
    public final void unbind(@NonNull final Context context, @NonNull final RenderParams renderParams) {
        // Unbind follows the same order as bind, and detach runs even when bind attached nothing.
        tracker.onUnbind();
        renderer.onUnbind();
        binder.unbind(renderParams, context);
        clickHandler.detach();
    }

    @Override
    public final void setFeedbackData(@NonNull final AdResponse adResponse, @NonNull final List<MediaItem> adAssetsList) {
        renderer.setFeedbackData(adResponse, adAssetsList);
    }

    @Override
    public final void setClickHandler(@NonNull final AdActionHandler adActionHandler) {
        // Sets the action handler on the click handler without attaching it to a context;
        // attaching happens only in bind.
        clickHandler.setActionHandler(adActionHandler);
    }

    @Override
    public final void setPlaybackListener(@NonNull final AdPlaybackEvent adEventListener) {
        renderer.setPlaybackListener(adEventListener);
    }

    @Override
    public final void setVideoListener(@NonNull final AdEvent.AdEventListener adEventListener) {
        // Video events go to the tracker, while playback events go to the renderer.
        tracker.setAdEventListener(adEventListener);
    }

}
