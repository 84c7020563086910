/*
 * Downloads an image off the main thread and reports the outcome on it. load() queues a task on a
 * cached thread pool. The task opens an HTTP connection, decodes the body into a Bitmap and posts
 * onResponse or onError through a main-looper handler, so callbacks always run on the UI thread.
 */
package com.yandex.mobile.ads.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {

    @NonNull
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void load(@Nullable final String url, @NonNull final ImageLoadCallback callback,
                     final int width, final int height) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            String failure;
            try {
                final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream body = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(body);
                } finally {
                    connection.disconnect();
                }
                // This is set even after a successful read, but it is only used when decoding
                // returned null, which BitmapFactory does for a body it can't decode.
                failure = "not an image: " + url;
            } catch (Exception e) {
                // Any failure, including a null or malformed url, becomes the error message.
                failure = e.toString();
            }
            // The results are copied into final locals so the posted lambda can capture them.
            final Bitmap loaded = bitmap;
            final String error = failure;
            mainHandler.post(() -> {
                if (loaded != null) {
                    callback.onResponse(new ImageLoadResult(loaded));
                } else {
                    callback.onError(new ImageLoadError(error));
                }
            });
        });
    }

    public interface ImageLoadCallback {

        void onError(@NonNull ImageLoadError error);

        void onResponse(ImageLoadResult result);
    }

    public static final class ImageLoadResult {

        @NonNull
        private final Bitmap bitmap;

        ImageLoadResult(@NonNull final Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
