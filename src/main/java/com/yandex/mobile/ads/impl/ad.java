package com.yandex.mobile.ads.impl;

public enum ad {
    FLUID
}
