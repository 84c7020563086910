/*
 * Drives one native ad load from request to result. The five-argument a() checks connectivity,
 * fills the request data and sends the request. a(Response) records the response it receives and
 * passes it through ResponseHandler to a(Response, env, blockId), where AdsCreator builds the ads
 * and reports to the inner ResultCallback. That callback forwards ads or errors to the result
 * listener. The no-argument a() undoes a load, and the LOAD entry in the shared RunningOperations
 * registry links the start and the undo.
 */
package com.yandex.mobile.ads.nativeads;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.impl.AdError;
import com.yandex.mobile.ads.impl.AdErrors;
import com.yandex.mobile.ads.impl.AdLoader;
import com.yandex.mobile.ads.impl.AdSize;
import com.yandex.mobile.ads.impl.AdSource;
import com.yandex.mobile.ads.impl.AdType;
import com.yandex.mobile.ads.impl.AdUnitRequest;
import com.yandex.mobile.ads.impl.AdsCallback;
import com.yandex.mobile.ads.impl.AdsCreator;
import com.yandex.mobile.ads.impl.AppPermissions;
import com.yandex.mobile.ads.impl.EventTimer;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.NetworkCheck;
import com.yandex.mobile.ads.impl.Operation;
import com.yandex.mobile.ads.impl.Request;
import com.yandex.mobile.ads.impl.Response;
import com.yandex.mobile.ads.impl.ResponseHandler;
import com.yandex.mobile.ads.impl.ResponseHolder;
import com.yandex.mobile.ads.impl.RunningOperations;
import com.yandex.mobile.ads.impl.StopReason;
import com.yandex.mobile.ads.impl.TimedEvent;

import java.util.List;

/**
 * Loads ads of type NATIVE. Single, bulk and slider results, and errors, go to the result listener
 * given at construction.
 */
public final class AdUnitLoader extends AdLoader<NativeAdUnitConfig> {
    
    @NonNull
    private final ResultListener resultListener;
    /**
     * This is the same object handed to the superclass as eventTextHandler; AD_LOADING is passed
     * to it when a load starts and again on error.
     */
    @NonNull
    private final EventTimer eventTimer;
    @NonNull
    private final ResponseHolder responseHolder;
    @NonNull
    private final AdsCallback resultCallback;
    @NonNull
    private final ResponseHandler responseHandler;
    /**
     * This is the shared singleton, so registrations made here are visible to any code using
     * RunningOperations.a().
     */
    @NonNull
    private final RunningOperations runningOperations;
    @NonNull
    private final AdsCreator adsCreator;
    /**
     * Null until the first load call. The request factory a(url, query) passes on whatever value
     * is current, so a request built before any load gets null.
     */
    @Nullable
    private NetworkCheck<NativeAdUnitConfig> networkCheck;
    
    public AdUnitLoader(@NonNull final Context context, @NonNull final ResultListener resultListener, @NonNull final EventTimer eventTextHandler) {
        super(context, AdType.NATIVE, eventTextHandler);
        this.resultListener = resultListener;
        this.eventTimer = eventTextHandler;
        // Permissions are set on the request data once, here, not on each load.
        String[] permissions = AppPermissions.a(context).a();
        requestData.a(permissions);
        this.resultCallback = new ResultCallback();
        this.adsCreator = new AdsCreator(context, q(), eventTextHandler);
        this.responseHandler = new ResponseHandler();
        this.responseHolder = new ResponseHolder();
        // The response holder is registered with the result listener, and a(Response) passes every
        // received response to it.
        resultListener.a(responseHolder);
        this.runningOperations = RunningOperations.a();
    }
    
    @Override
    @Nullable
    @SuppressLint({ "VisibleForTests" })
    protected final AdError p() {
        return AdServerCheck.b();
    }

    /**
     * ResponseHandler calls this with a fresh environment and the response's block id. b(blockId)
     * always runs first, and ads are built only while n() returns false, with AdsCreator reporting
     * to resultCallback.
     */
    public final void a(@NonNull final Response<NativeAdUnitConfig> adResponse, @NonNull final NativeAdEnvironment env, @Nullable final String blockId) {
        this.b(blockId);
        if (!n()) {
            final NativeAdUnitConfig unitConfig = adResponse.getPayload();
            this.adsCreator.a(context, adResponse, unitConfig, env, this.resultCallback);
        }
    }
    
    @Override
    protected final void b(@NonNull final AdError error) {
        this.resultListener.a(error);
    }
    
    @Override
    public final void a(@NonNull final Response<NativeAdUnitConfig> adResponse) {
        // The superclass handling runs before the response is recorded, and the holder keeps only
        // this latest response.
        super.a(adResponse);
        this.responseHolder.a(adResponse);
        if (!n()) {
            // The handler must receive this loader before a(context, response), because that call
            // goes straight back into a(Response, env, blockId).
            ResponseHandler.a(adResponse).a(this).a(context, adResponse);
        }
    }
    
    @Override
    @NonNull
    protected final Request<NativeAdUnitConfig> a(final String url, final String query) {
        // Each request gets this loader's context, its current network check, the request data,
        // url, query and a reference back to this loader.
        return new AdUnitRequest(this.context, this.networkCheck, this.requestData, url, query, this);
    }

    @Override
    protected final boolean d(@Nullable AdRequest adRequest) {
        return true;
    }

    /**
     * Starts a load. Without connectivity it reports NO_NETWORK through a(error) and leaves the
     * timer, the registry and the request data untouched. With connectivity the order is timer,
     * LOAD registration, request data, then sending an AdRequest built from the configuration's
     * targeting fields.
     */
    public final void a(@NonNull final NativeAdRequestConfiguration requestConfiguration, @NonNull final AdSize adSize, @NonNull final AdSource adSource, @NonNull final NetworkCheck<NativeAdUnitConfig> networkCheck, final int numberOfAds) {
        // Stored before the connectivity check, so a later a(url, query) uses this check even when
        // this load stopped for lack of network.
        this.networkCheck = networkCheck;
        if (networkCheck.a()) {
            this.eventTimer.a(TimedEvent.AD_LOADING);
            // Registers this loader for LOAD with RunningOperations. a() removes the registration.
            this.runningOperations.a(Operation.LOAD, this);
            this.requestData.a(numberOfAds);
            this.requestData.a(requestConfiguration.getBlockId());
            this.requestData.a(adSize);
            this.requestData.b(requestConfiguration.getTheme());
            this.requestData.a(adSource);
            this.a(new AdRequest.Builder().setAge(requestConfiguration.getAge()).setContextQuery(requestConfiguration.getContextQuery()).setContextTags(requestConfiguration.getContextTags()).setGender(requestConfiguration.getGender()).setLocation(requestConfiguration.getLocation()).setParameters(requestConfiguration.getParameters()).build());
        }
        else {
            a(AdErrors.NO_NETWORK);
        }
    }
    
    public final void a(@Nullable final NativeAdLoadListener adLoadListener) {
        this.resultListener.a(adLoadListener);
    }
    
    public final void a(@Nullable final NativeBulkAdLoadListener bulkAdLoadListener) {
        this.resultListener.a(bulkAdLoadListener);
    }
    
    final void a(@Nullable final SliderAdLoadListener sliderAdLoadListener) {
        this.resultListener.a(sliderAdLoadListener);
    }

    @Override
    public final synchronized void a(@Nullable final AdRequest adRequest) {
        b(adRequest);
    }

    /**
     * Undoes a load, including removing the LOAD registration made when loading started.
     */
    final void a() {
        // The steps run in a fixed order: superclass v(), running request, main thread queue,
        // result listener, LOAD removal, and c(StopReason.a) last. If the loader was never
        // registered, the removal does nothing.
        super.v();
        this.runningRequest.a();
        this.mainThreadQueue.a();
        this.resultListener.a();
        this.runningOperations.b(Operation.LOAD, this);
        c(StopReason.a);
    }
    
    /**
     * Each success path calls r() before handing the ads to the result listener. The error path
     * instead passes AD_LOADING to the event timer first and then reports the error through
     * a(error).
     */
    @VisibleForTesting
    final class ResultCallback implements AdsCallback {
        @Override
        public final void a(@NonNull final NativeAd nativeAd) {
            AdUnitLoader.this.r();
            AdUnitLoader.this.resultListener.a(nativeAd);
        }
        
        @Override
        public final void a(@NonNull final List<NativeAd> nativeAds) {
            AdUnitLoader.this.r();
            AdUnitLoader.this.resultListener.a(nativeAds);
        }
        
        @Override
        public final void a(@NonNull final SliderAd sliderAd) {
            AdUnitLoader.this.r();
            AdUnitLoader.this.resultListener.a(sliderAd);
        }
        
        @Override
        public final void a(@NonNull final AdError error) {
            AdUnitLoader.this.eventTimer.b(TimedEvent.AD_LOADING);
            AdUnitLoader.this.a(error);
        }
    }
}
