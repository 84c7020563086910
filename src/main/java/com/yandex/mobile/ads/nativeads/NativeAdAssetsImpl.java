/*
 * Extends the base native ad assets with an optional feedback entry. A FeedbackAsset is wrapped in
 * a FeedbackAdapter and included in equality and hashing.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.FeedbackAsset;

public final class NativeAdAssetsImpl extends NativeAdAssets {

    @Nullable
    private FeedbackAdapter feedback;

    NativeAdAssetsImpl() {
    }

    final void setFeedback(@Nullable final FeedbackAsset feedback) {
        this.feedback = (feedback != null) ? new FeedbackAdapter(feedback) : null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Matching on getClass means an instance never equals a plain NativeAdAssets, even when
        // the base fields are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        NativeAdAssetsImpl that = (NativeAdAssetsImpl) o;

        return feedback != null ? feedback.equals(that.feedback) : that.feedback == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (feedback != null ? feedback.hashCode() : 0);
        return result;
    }
}
