/*
 * Timed events; AdUnitLoader passes AD_LOADING to its event timer when a load begins and when it
 * fails.
 */
package com.yandex.mobile.ads.impl;

public enum TimedEvent {
    AD_LOADING
}
