/*
 * Offers bind, unbind, feedback and playback-listener entry points whose bodies are empty, so
 * every call returns without effect.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.List;

public final class NativeAdRendererImpl {

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void setFeedbackData(@NonNull final AdResponse adResponse, @NonNull final List<MediaItem> items) {
    }

    public void setPlaybackListener(@NonNull final AdPlaybackEvent listener) {
    }
}
