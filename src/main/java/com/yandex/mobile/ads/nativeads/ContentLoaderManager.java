/*
 * Receives a ContentLoader that has finished, so the manager can stop tracking it.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

interface ContentLoaderManager {

    void a(@NonNull ContentLoader contentLoader);
}
