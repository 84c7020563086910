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
 * Loads ads of one type from the ad server at the setting ads.server.url: a GET off the main
 * thread, its answer read by the request and handed back on the main thread.
 */
public abstract class x<T> {

    public static final String SERVER = "ads.server.url";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @NonNull
    protected final Context b;
    @NonNull
    protected final AdRequestData d_3;
    @NonNull
    protected final RunningRequest g_3 = new RunningRequest();
    @NonNull
    protected final MainThreadQueue c_3 = new MainThreadQueue();
    @NonNull
    private final ez e;
    @Nullable
    private p stopped;

    protected x(@NonNull final Context context, @NonNull final u adType, @NonNull final ez events) {
        b = context;
        d_3 = new AdRequestData(adType);
        e = events;
    }

    /**
     * An error that keeps any request from being made, or null.
     */
    @Nullable
    protected abstract m p();

    public void b(@Nullable final String blockId) {
        d_3.a(blockId);
    }

    protected final boolean n() {
        return stopped != null;
    }

    public void a(@NonNull final s<T> response) {
    }

    protected abstract void b(@NonNull m error);

    @NonNull
    protected abstract cv<T> a(@NonNull String url, @NonNull String query);

    protected abstract boolean d(@Nullable AdRequest adRequest);

    public abstract void a(@Nullable AdRequest adRequest);

    protected final void b(@Nullable final AdRequest adRequest) {
        final m refused = p();
        final m error = refused != null || d(adRequest) ? refused : q.c;
        if (error != null) {
            o(error);
            return;
        }
        final cv<T> request = a(System.getProperty(SERVER) + "/ads", d_3.query(adRequest));
        final String blockId = d_3.blockId;
        g_3.future = EXECUTOR.submit(() -> {
            try {
                final URL url = new URL(request.url);
                final String body;
                try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                }
                final T payload = request.a(body, url);
                c_3.post(() -> a(new s<>(payload, blockId)));
            } catch (Exception exception) {
                c_3.post(() -> o(exception instanceof IOException ? q.b : q.c));
            }
        });
    }

    protected final void a(@NonNull final m error) {
        b(error);
    }

    private void o(@NonNull final m error) {
        v();
        a(error);
    }

    protected final void r() {
        v();
    }

    /**
     * Ends the load's AD_LOADING event, if it runs.
     */
    protected final void v() {
        e.b(ey.AD_LOADING);
    }

    protected final void c(@NonNull final p reason) {
        stopped = reason;
    }

    @NonNull
    protected final AdRequestData q() {
        return d_3;
    }

    /**
     * The running request of a loader; a() cancels it.
     */
    public static final class RunningRequest {

        @Nullable
        private Future<?> future;

        public void a() {
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    /**
     * The answers of a loader, posted to the main thread; a() drops those not yet run.
     */
    public static final class MainThreadQueue extends Handler {

        MainThreadQueue() {
            super(Looper.getMainLooper());
        }

        public void a() {
            removeCallbacksAndMessages(null);
        }
    }
}
