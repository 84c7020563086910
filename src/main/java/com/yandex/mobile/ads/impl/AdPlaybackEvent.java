package com.yandex.mobile.ads.impl;

/**
 * Listener of media playback; these ads carry no playable media.
 */
public interface AdPlaybackEvent {
}
