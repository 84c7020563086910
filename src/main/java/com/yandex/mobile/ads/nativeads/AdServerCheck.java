/*
 * Reports NO_SERVER when the system property named by AdLoader.SERVER is unset, and returns null,
 * meaning no error, otherwise.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdError;
import com.yandex.mobile.ads.impl.AdErrors;
import com.yandex.mobile.ads.impl.AdLoader;

final class AdServerCheck {

    @Nullable
    static AdError b() {
        return System.getProperty(AdLoader.SERVER) == null ? AdErrors.NO_SERVER : null;
    }
}
