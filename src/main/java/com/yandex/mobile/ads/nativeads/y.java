package com.yandex.mobile.ads.nativeads;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.ajd;
import com.yandex.mobile.ads.impl.alm;
import com.yandex.mobile.ads.impl.aln;
import com.yandex.mobile.ads.impl.anx;
import com.yandex.mobile.ads.impl.aph;
import com.yandex.mobile.ads.impl.apz;
import com.yandex.mobile.ads.impl.cv;
import com.yandex.mobile.ads.impl.es;
import com.yandex.mobile.ads.impl.ey;
import com.yandex.mobile.ads.impl.ez;
import com.yandex.mobile.ads.impl.ll;
import com.yandex.mobile.ads.impl.lm;

import java.util.List;

/**
 * Loads ads of type NATIVE. Single, bulk and slider results, and errors, go to the result listener
 * m.
 */
public final class y extends com.yandex.mobile.ads.impl.x<NativeAdUnitConfig> {
    
    @NonNull
    private final af m;
    @NonNull
    private final ez n;
    @NonNull
    private final apz l;
    @NonNull
    private final alm i;
    @NonNull
    private final ajd k;
    @NonNull
    private final lm o;
    @NonNull
    private final aln j;
    @Nullable
    private es<NativeAdUnitConfig> p_3;
    
    public y(@NonNull final Context context, @NonNull final af resultListener, @NonNull final ez eventTextHandler) {
        super(context, com.yandex.mobile.ads.impl.u.NATIVE, eventTextHandler);
        this.m = resultListener;
        this.n = eventTextHandler;
        // The permissions aph reports for this context are passed to d_3.
        String[] permissions = aph.a(context).a();
        d_3.a(permissions);
        this.i = new a_2();
        this.j = new aln(context, q(), eventTextHandler);
        this.k = new ajd();
        this.l = new apz();
        // apz is registered with the result listener, and a(s) passes every received response to
        // it.
        resultListener.a(l);
        this.o = lm.a();
    }
    
    @Override
    @Nullable
    @SuppressLint({ "VisibleForTests" })
    protected final com.yandex.mobile.ads.impl.m p() {
        return f.b();
    }

    public final void a(@NonNull final com.yandex.mobile.ads.impl.s<NativeAdUnitConfig> adResponse, @NonNull final NativeAdEnvironment env, @Nullable final String blockId) {
        this.b(blockId);
        // The block id is stored first. The response is then processed only while n() is false,
        // and results come back through a_2.
        if (!n()) {
            final NativeAdUnitConfig unitConfig = adResponse.t();
            this.j.a(b, adResponse, unitConfig, env, this.i);
        }
    }
    
    @Override
    protected final void b(@NonNull final com.yandex.mobile.ads.impl.m response) {
        this.m.a(response);
    }
    
    @Override
    public final void a(@NonNull final com.yandex.mobile.ads.impl.s<NativeAdUnitConfig> adResponse) {
        super.a(adResponse);
        this.l.a(adResponse);
        if (!n()) {
            ajd.a(adResponse).a(this).a(b, adResponse);
        }
    }
    
    @Override
    @NonNull
    protected final cv<NativeAdUnitConfig> a(final String url, final String s) {
        // p_3 stays null until the load method taking an es holder has run.
        return new anx(this.b, this.p_3, this.d_3, url, s, this);
    }

    @Override
    protected final boolean d(@Nullable AdRequest adRequest) {
        // This override accepts every ad request.
        return true;
    }

    public final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final com.yandex.mobile.ads.impl.ad adSize, @NonNull final com.yandex.mobile.ads.impl.ae adSource, @NonNull final es<NativeAdUnitConfig> responseHolder, final int numberOfAds) {
        this.p_3 = responseHolder;
        // Nothing is requested unless the holder's a() is true. Otherwise error q.j is reported
        // and AD_LOADING is never started.
        if (responseHolder.a()) {
            this.n.a(ey.AD_LOADING);
            // Registers this loader for LOAD with lm. a() removes the registration.
            this.o.a(ll.LOAD, this);
            this.d_3.a(numberOfAds);
            this.d_3.a(requestConfiguration.a());
            this.d_3.a(adSize);
            this.d_3.b(requestConfiguration.h());
            this.d_3.a(adSource);
            // Load settings go into d_3 first. The AdRequest then copies the targeting fields one
            // for one from the configuration.
            this.a(new AdRequest.Builder().setAge(requestConfiguration.b()).setContextQuery(requestConfiguration.d()).setContextTags(requestConfiguration.e()).setGender(requestConfiguration.c()).setLocation(requestConfiguration.f()).setParameters(requestConfiguration.g()).build());
        }
        else {
            a(com.yandex.mobile.ads.impl.q.j);
        }
    }
    
    public final void a(@Nullable final NativeAdLoadListener adLoadListener) {
        this.m.a(adLoadListener);
    }
    
    public final void a(@Nullable final NativeBulkAdLoadListener bulkAdLoadListener) {
        this.m.a(bulkAdLoadListener);
    }
    
    final void a(@Nullable final SliderAdLoadListener sliderAdLoadListener) {
        this.m.a(sliderAdLoadListener);
    }

    @Override
    public final synchronized void a(@Nullable final AdRequest adRequest) {
        b(adRequest);
    }

    /**
     * Undoes a load, including removing the LOAD registration made when loading started.
     */
    final void a() {
        super.v();
        this.g_3.a();
        this.c_3.a();
        this.m.a();
        this.o.b(ll.LOAD, this);
        c(com.yandex.mobile.ads.impl.p.a);
    }
    
    /**
     * On success, r() is called before the ads are passed on. On error, the AD_LOADING event
     * started at load time is ended first, then the error is reported.
     */
    @VisibleForTesting
    final class a_2 implements alm {
        @Override
        public final void a(@NonNull final NativeAd nativeAd) {
            y.this.r();
            y.this.m.a(nativeAd);
        }
        
        @Override
        public final void a(@NonNull final List<NativeAd> nativeAds) {
            y.this.r();
            y.this.m.a(nativeAds);
        }
        
        @Override
        public final void a(@NonNull final SliderAd sliderAd) {
            y.this.r();
            y.this.m.a(sliderAd);
        }
        
        @Override
        public final void a(@NonNull final com.yandex.mobile.ads.impl.m error) {
            y.this.n.b(ey.AD_LOADING);
            y.this.a(error);
        }
    }
}
