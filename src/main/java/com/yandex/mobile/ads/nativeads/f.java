package com.yandex.mobile.ads.nativeads;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.m;
import com.yandex.mobile.ads.impl.q;
import com.yandex.mobile.ads.impl.x;

final class f {

    @Nullable
    static m b() {
        return System.getProperty(x.SERVER) == null ? q.a : null;
    }
}
