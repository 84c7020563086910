/*
 * Holds AdEventObserver, through which a CommonAdListener, or null to clear it, is handed on.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.CommonAdListener;

public final class AdEventSource {

    public interface AdEventObserver {

        void setCommonAdListener(@Nullable CommonAdListener commonAdListener);
    }
}
