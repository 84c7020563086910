/*
 * Wraps a feedback asset so that two wrappers are equal exactly when their assets' images are
 * equal by Objects.equals, two null images included. hashCode uses the same image, so the wrapper
 * works as a hash key.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.FeedbackAsset;

import java.util.Objects;

final class FeedbackAdapter {

    @NonNull
    private final FeedbackAsset feedback;

    FeedbackAdapter(@NonNull final FeedbackAsset feedback) {
        this.feedback = feedback;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof FeedbackAdapter
                && Objects.equals(feedback.getImage(), ((FeedbackAdapter) o).feedback.getImage());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(feedback.getImage());
    }
}
