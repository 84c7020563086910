/*
 * Subclasses supply the ad-specific parts. p gives a standing refusal, d accepts or rejects the
 * AdRequest, a(url, query) builds the Request, and b(AdError) delivers failures. b(AdRequest) runs
 * the checks, builds the query and fetches the body on a shared thread pool, where it is also
 * parsed. Success and failure are both posted back through mainThreadQueue, so a(Response) and
 * b(AdError) run on the main thread. Every failure path ends the AD_LOADING timer before the error
 * is delivered.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads ads of one type from the ad server at the setting ads.server.url, off the main thread.
 */
public abstract class AdLoader<T> {

    /**
     * Names the system property that holds the server's base address; requests go to its value
     * followed by "/ads".
     */
    public static final String SERVER = "ads.server.url";
    /**
     * Shared by every loader. A cached pool creates threads as needed, so concurrent loads do not
     * queue behind one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @NonNull
    protected final Context context;
    @NonNull
    protected final AdRequestData requestData;
    @NonNull
    protected final RunningRequest runningRequest = new RunningRequest();
    @NonNull
    protected final MainThreadQueue mainThreadQueue = new MainThreadQueue();
    @NonNull
    private final EventTimer eventTimer;
    /**
     * Set by c and never cleared here; n reports whether it has been set.
     */
    @Nullable
    private StopReason stopped;

    protected AdLoader(@NonNull final Context context, @NonNull final AdType adType, @NonNull final EventTimer events) {
        this.context = context;
        requestData = new AdRequestData(adType);
        eventTimer = events;
    }

    // An error that keeps any request from being made, or null.
    @Nullable
    protected abstract AdError p();

    public void b(@Nullable final String blockId) {
        requestData.a(blockId);
    }

    protected final boolean n() {
        return stopped != null;
    }

    /**
     * Does nothing here; an overriding subclass receives each parsed answer on the main thread.
     */
    public void a(@NonNull final Response<T> response) {
    }

    protected abstract void b(@NonNull AdError error);

    @NonNull
    protected abstract Request<T> a(@NonNull String url, @NonNull String query);

    protected abstract boolean d(@Nullable AdRequest adRequest);

    public abstract void a(@Nullable AdRequest adRequest);

    protected final void b(@Nullable final AdRequest adRequest) {
        final AdError refused = p();
        // If p returns an error, that error wins. Otherwise d returning false yields
        // INVALID_ANSWER. Only when p gives null and d gives true does the load go ahead.
        final AdError error = refused != null || d(adRequest) ? refused : AdErrors.INVALID_ANSWER;
        if (error != null) {
            o(error);
            return;
        }
        final Request<T> request = a(System.getProperty(SERVER) + "/ads", requestData.query(adRequest));
        // Read now, before the background work, so the response carries the block id from when
        // this request started even if b(String) changes it later.
        final String blockId = requestData.blockId;
        // Only the latest future is kept; a later call replaces it, so RunningRequest.a cancels
        // just that one.
        runningRequest.future = EXECUTOR.submit(() -> {
            try {
                final URL url = new URL(request.url);
                final String body;
                try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter matches only at the start of input, so next returns the
                    // whole stream as one token. A body with no content has no token and falls
                    // back to the literal.
                    body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                }
                // Runs on the worker thread; a parse failure thrown here is caught below and
                // becomes INVALID_ANSWER.
                final T payload = request.a(body, url);
                mainThreadQueue.post(() -> a(new Response<>(payload, blockId)));
            } catch (Exception exception) {
                // Any IOException, which includes a malformed url and a failed connection, maps to
                // SERVER_FAILED. Every other exception maps to INVALID_ANSWER.
                mainThreadQueue.post(() -> o(exception instanceof IOException ? AdErrors.SERVER_FAILED : AdErrors.INVALID_ANSWER));
            }
        });
    }

    protected final void a(@NonNull final AdError error) {
        b(error);
    }

    private void o(@NonNull final AdError error) {
        // Stops the loading timer before delivering the error, so the logged time covers the
        // failed load.
        v();
        a(error);
    }

    protected final void r() {
        v();
    }

    protected final void v() {
        eventTimer.b(TimedEvent.AD_LOADING);
    }

    protected final void c(@NonNull final StopReason reason) {
        stopped = reason;
    }

    @NonNull
    protected final AdRequestData q() {
        return requestData;
    }

    public static final class RunningRequest {

        @Nullable
        private Future<?> future;

        public void a() {
            if (future != null) {
                // Passing true interrupts the worker if the task has started. A result already
                // posted to the main thread is not withdrawn here; MainThreadQueue.a does that.
                future.cancel(true);
            }
        }
    }

    public static final class MainThreadQueue extends Handler {

        MainThreadQueue() {
            super(Looper.getMainLooper());
        }

        public void a() {
            // A null token removes every pending callback and message, dropping results not yet
            // delivered.
            removeCallbacksAndMessages(null);
        }
    }
}
