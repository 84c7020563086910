package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdEvent;
import com.yandex.mobile.ads.impl.AdPlaybackEvent;
import com.yandex.mobile.ads.impl.AdRenderer.RenderParams;
import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.MediaItem;

import java.util.List;

/**
 * Binder for native ad. Handles the interactions with the ad.
 */
public interface NativeAdBinder {

    /**
     * Binds the ad using the given render parameters.
     *
     * @param renderParams Rendering parameters.
     * @param context      Context used for binding.
     * @param handler      Optional handler, may be null.
     */
    void bind(@NonNull Context context,
              @NonNull RenderParams renderParams,
              @Nullable AdActionHandler handler);

    /**
     * Unbinds the ad that was bound with the given render parameters.
     *
     * @param context      Context used for binding.
     * @param renderParams Rendering parameters used for binding.
     */
    void unbind(@NonNull Context context, @NonNull RenderParams renderParams);

    /**
     * Set feedback information.
     *
     * @param adResponse   Ad related metadata.
     * @param adAssetsList All extracted assets.
     */
    void setFeedbackData(@NonNull AdResponse adResponse, @NonNull List<MediaItem> adAssetsList);

    /**
     * Sets the handler.
     *
     * @param handler Handler.
     */
    void setClickHandler(@NonNull AdActionHandler handler);

    /**
     * Sets the playback listener.
     *
     * @param adEvent Playback listener.
     */
    void setPlaybackListener(@NonNull AdPlaybackEvent adEvent);

    /**
     * Sets the ad event listener.
     *
     * @param videoEventListener Event listener.
     */
    void setVideoListener(@NonNull AdEvent.AdEventListener videoEventListener);

}
