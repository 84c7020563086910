package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Renders an ad's media and feedback; these ads carry no playable media, so there is nothing to do.
 */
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
