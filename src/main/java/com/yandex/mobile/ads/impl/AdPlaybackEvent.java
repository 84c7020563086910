/*
 * Marker interface with no methods; it adds only a type for playback events.
 */
package com.yandex.mobile.ads.impl;

public interface AdPlaybackEvent {
}
