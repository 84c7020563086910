package com.yandex.mobile.ads.common;

/**
 * The app's listener of events common to every kind of ad.
 */
public interface CommonAdListener {

    void onAdClicked();
}
