/*
 * Chooses how AdsCreator delivers an answer; SLIDER yields a single slider ad.
 */
package com.yandex.mobile.ads.impl;

public enum AdSource {
    NATIVE, SLIDER
}
