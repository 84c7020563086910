/*
 * Keeps one ContentLoader for each started request: it is created and added under the lock, and
 * removed when it reports done through a(ContentLoader). The three request methods differ only in
 * which stored listener the new loader gets: single, slider or bulk. Listener setters store the
 * listener for future loaders and also push it to running ones. Cancelling stops each loader and
 * then drops them all.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdSize;
import com.yandex.mobile.ads.impl.AdSource;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.NetworkCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks running content loaders. Every access to the list and to the listener fields holds the
 * lock, so adding, removing, cancelling and listener changes never interleave.
 */
final class ContentLoaders implements ContentLoaderManager {
    
    @NonNull
    private final List<ContentLoader> contentLoaders;
    @NonNull
    private final Context context;
    /**
     * A private lock object rather than this, so outside code that synchronizes on the instance
     * cannot block these methods.
     */
    @NonNull
    private final Object lock = new Object();
    @Nullable
    private NativeAdLoadListener adLoadListener;
    @Nullable
    private NativeBulkAdLoadListener bulkAdLoadListener;
    @Nullable
    private SliderAdLoadListener sliderAdLoadListener;
    @Nullable
    private c d;
    
    ContentLoaders(@NonNull final Context context) {
        this.context = context;
        this.contentLoaders = new ArrayList<ContentLoader>();
    }
    
    @Override
    public final void a(@NonNull final ContentLoader contentLoader) {
        // Removing a loader that is not in the list, for example after a() has cleared it, does
        // nothing.
        synchronized (lock) {
            contentLoaders.remove(contentLoader);
        }
    }
    
    final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final AdSize adSize, @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck) {
        synchronized (lock) {
            // Each call makes a fresh loader, so repeated calls leave several independent loaders
            // in the list.
            final ContentLoader contentLoader = new ContentLoader(this.context, this);
            this.contentLoaders.add(contentLoader);
            // A new loader gets only the listener of its kind stored at this moment.
            contentLoader.a(adLoadListener);
            contentLoader.a(d);
            contentLoader.a(requestConfiguration, adSize, adSource, networkCheck);
        }
    }
    
    final void b(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final AdSize adSize, @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck) {
        synchronized (lock) {
            final ContentLoader contentLoader = new ContentLoader(this.context, this);
            this.contentLoaders.add(contentLoader);
            // A slider request gets only the slider listener; a single or bulk listener set
            // earlier is not passed to this loader.
            contentLoader.a(sliderAdLoadListener);
            contentLoader.a(d);
            contentLoader.a(requestConfiguration, adSize, adSource, networkCheck);
        }
    }
    
    final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final AdSize adSize, @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck, final int bulkSize) {
        synchronized (lock) {
            final ContentLoader contentLoader = new ContentLoader(this.context, this);
            this.contentLoaders.add(contentLoader);
            contentLoader.a(bulkAdLoadListener);
            contentLoader.a(d);
            // bulkSize goes on unchanged; this class does no range check, so zero or negative
            // values reach the loader as given.
            contentLoader.a(requestConfiguration, adSize, adSource, networkCheck, bulkSize);
        }
    }
    
    /**
     * Cancels every loader and empties the list. The lock is held throughout, so no new loader can
     * join in between.
     */
    final void a() {
        synchronized (lock) {
            final Iterator<ContentLoader> iterator = contentLoaders.iterator();
            
            while (iterator.hasNext()) {
                // A completion that was already posted can still call a(ContentLoader) later; by
                // then the loader is gone and the removal does nothing.
                iterator.next().b();
            }
            contentLoaders.clear();
        }
    }
    
    /**
     * The listener is stored for loaders created later and also pushed to the ones already
     * running. A null listener is stored and passed on the same way.
     */
    final void a(@Nullable final NativeAdLoadListener nativeAdLoadListener) {
        synchronized (lock) {
            this.adLoadListener = nativeAdLoadListener;
            // Every running loader is updated, whatever kind of request it was started for. A
            // running slider loader also receives this single-ad listener, and the bulk and slider
            // setters below do the same.
            final Iterator<ContentLoader> iterator = contentLoaders.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(nativeAdLoadListener);
            }
        }
    }
    
    final void a(NativeBulkAdLoadListener bulkAdLoadListener) {
        synchronized (lock) {
            this.bulkAdLoadListener = bulkAdLoadListener;
            final Iterator<ContentLoader> iterator = contentLoaders.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(bulkAdLoadListener);
            }
        }
    }
    
    public final void a(@Nullable final SliderAdLoadListener sliderAdListener) {
        synchronized (lock) {
            this.sliderAdLoadListener = sliderAdListener;
            final Iterator<ContentLoader> iterator = this.contentLoaders.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(sliderAdListener);
            }
        }
    }
}
