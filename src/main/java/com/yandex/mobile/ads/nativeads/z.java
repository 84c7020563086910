package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.es;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks running content loaders. Every access to c and to the listener fields holds lock a, so
 * adding, removing, cancelling and listener changes never interleave.
 */
final class z implements ac {
    
    @NonNull
    private final List<ab> c;
    @NonNull
    private final Context b;
    @NonNull
    private final Object a = new Object();
    @Nullable
    private NativeAdLoadListener e;
    @Nullable
    private NativeBulkAdLoadListener f;
    @Nullable
    private SliderAdLoadListener g;
    @Nullable
    private c d;
    
    z(@NonNull final Context context) {
        this.b = context;
        this.c = new ArrayList<ab>();
    }
    
    @Override
    public final void a(@NonNull final ab contentLoader) {
        synchronized (a) {
            c.remove(contentLoader);
        }
    }
    
    final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final com.yandex.mobile.ads.impl.ad adSize, @NonNull final com.yandex.mobile.ads.impl.ae adSource, @NonNull final es<NativeAdUnitConfig> unitConfigHolder) {
        synchronized (a) {
            final ab contentLoader = new ab(this.b, this);
            this.c.add(contentLoader);
            // A new loader gets only the listener of its kind stored at this moment: single-ad
            // loads get e, slider loads get g and bulk loads get f.
            contentLoader.a(e);
            contentLoader.a(d);
            contentLoader.a(requestConfiguration, adSize, adSource, unitConfigHolder);
        }
    }
    
    final void b(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final com.yandex.mobile.ads.impl.ad adSize, @NonNull final com.yandex.mobile.ads.impl.ae adSource, @NonNull final es<NativeAdUnitConfig> unitConfigHolder) {
        synchronized (a) {
            final ab contentLoader = new ab(this.b, this);
            this.c.add(contentLoader);
            contentLoader.a(g);
            contentLoader.a(d);
            contentLoader.a(requestConfiguration, adSize, adSource, unitConfigHolder);
        }
    }
    
    final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final com.yandex.mobile.ads.impl.ad adSize, @NonNull final com.yandex.mobile.ads.impl.ae adSource, @NonNull final es<NativeAdUnitConfig> unitConfigHolder, final int bulkSize) {
        synchronized (a) {
            final ab contentLoader = new ab(this.b, this);
            this.c.add(contentLoader);
            contentLoader.a(f);
            contentLoader.a(d);
            contentLoader.a(requestConfiguration, adSize, adSource, unitConfigHolder, bulkSize);
        }
    }
    
    /**
     * Cancels every loader and empties the list. The lock is held throughout, so no new loader can
     * join in between.
     */
    final void a() {
        synchronized (a) {
            final Iterator<ab> iterator = c.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().b();
            }
            c.clear();
        }
    }
    
    /**
     * The listener is stored for loaders created later and also pushed to the ones already
     * running. A null listener is stored and passed on the same way.
     */
    final void a(@Nullable final NativeAdLoadListener nativeAdLoadListener) {
        synchronized (a) {
            this.e = nativeAdLoadListener;
            final Iterator<ab> iterator = c.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(nativeAdLoadListener);
            }
        }
    }
    
    final void a(NativeBulkAdLoadListener bulkAdLoadListener) {
        synchronized (a) {
            this.f = bulkAdLoadListener;
            final Iterator<ab> iterator = c.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(bulkAdLoadListener);
            }
        }
    }
    
    public final void a(@Nullable final SliderAdLoadListener sliderAdListener) {
        synchronized (this.a) {
            this.g = sliderAdListener;
            final Iterator<ab> iterator = this.c.iterator();
            
            while (iterator.hasNext()) {
                iterator.next().a(sliderAdListener);
            }
        }
    }
}
