/*
 * Lets the app hear of clicks, which AdEventListenerHolder passes on for CLICK events.
 */
package com.yandex.mobile.ads.common;

public interface CommonAdListener {

    void onAdClicked();
}
