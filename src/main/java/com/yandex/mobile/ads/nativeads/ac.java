package com.yandex.mobile.ads.nativeads;

import androidx.annotation.NonNull;

interface ac {

    void a(@NonNull ab contentLoader);
}
