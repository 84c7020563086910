/*
 * Single-constant enum; AdUnitLoader passes its value when undoing a load.
 */
package com.yandex.mobile.ads.impl;

public enum StopReason {
    a
}
