package com.yandex.mobile.ads.impl;

public enum ey {
    AD_LOADING
}
