/*
 * Receives an ad click with its event reporter and a target url, which may be null.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdClickListener {

    void handleClick(@NonNull AdEventReporter adEventReporter, @Nullable String url);
}
