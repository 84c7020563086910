package com.yandex.mobile.ads.impl;

/**
 * The ad unit's data that a response carries beside its ads; nothing here reads any yet.
 */
public final class AdUnitData {
}
