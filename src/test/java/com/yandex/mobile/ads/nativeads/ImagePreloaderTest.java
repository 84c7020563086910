/*
 * Tests ImagePreloader against the local ad server. It checks that image assets are collected from
 * an ad's icon, feedback, media and gallery, that they are loaded and cached, that an empty set
 * calls back at once, and that aliases are deduplicated across ads.
 */
package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yandex.mobile.ads.impl.FeedbackAsset;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.MediaItem;
import com.yandex.mobile.ads.impl.NativeAdData;
import com.yandex.mobile.ads.impl.NativeAsset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class ImagePreloaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preloadsAnAdsImagesThenServesThemFromTheCache() throws Exception {
        // Port 0 lets the OS pick a free port. The real port is then read back to build the image
        // URLs.
        final HttpServer server = AdServer.start(Paths.get("stubs/adserver").toAbsolutePath(), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Declared 2 wide and 3 high; the later assertions read these sizes back from the cache.
        final ImageAsset icon = new ImageAsset(base + "/icon.png", 2, 3, "a");
        final ImageAsset favicon = new ImageAsset(base + "/image.png", 4, 3, "b");
        // The server folder has no missing.png, so AdServer answers 404 and this image never
        // reaches the loaded map.
        final ImageAsset preview = new ImageAsset(base + "/missing.png", 5, 5, "m");
        // Uses the same URL as the icon, so the loaded map, which is keyed by URL, holds one entry
        // for both.
        final ImageAsset slide = new ImageAsset(base + "/icon.png", 6, 6, "s");
        // Images sit in the icon, the feedback favicon, the media preview and the gallery slide.
        // The text title adds nothing to collect.
        final NativeAdData ad = new NativeAdData(Arrays.asList(
                new NativeAsset("icon", icon, true),
                new NativeAsset("title", "Title", true),
                new NativeAsset("feedback", new FeedbackAsset(favicon), false),
                new NativeAsset("media", new MediaItem(preview), false),
                new NativeAsset("gallery", Collections.singletonList(slide), false)),
                null, null, "content", null);

        final ImagePreloader preloader = new ImagePreloader(context);
        // All four nested images are found. The icon and the slide stay separate assets although
        // they share a URL, because their sizes and aliases differ.
        final Set<ImageAsset> assets = preloader.collectAssets(Collections.singletonList(ad));
        assertEquals(new HashSet<>(Arrays.asList(icon, favicon, preview, slide)), assets);
        final List<Map<String, Bitmap>> answers = new ArrayList<>();
        // The answer arrives on the main looper. The loop below sleeps for real network time and
        // drains the looper on each pass, 300 passes of 10 ms, about 3 s.
        preloader.loadImages(assets, answers::add);
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        // Exactly one callback comes back. Its keys are two URLs: the missing image is absent, and
        // the icon and slide share one key.
        assertEquals(1, answers.size());
        assertEquals(new HashSet<>(Arrays.asList(icon.getUrl(), favicon.getUrl())), answers.get(0).keySet());

        // The server is already stopped, so the reads below can only be served from what
        // putBitmaps stored.
        preloader.putBitmaps(answers.get(0));
        final CachedBitmapLoader loader = new CachedBitmapLoader(context);
        // The favicon was declared 4 wide.
        assertEquals(4, loader.getBitmap(favicon).getWidth());
        // The 1x1 image comes back at the asset's size.
        assertEquals(2, loader.getBitmap(icon).getWidth());
        assertEquals(3, loader.getBitmap(icon).getHeight());
    }

    @Test
    public void anEmptySetCallsBackAtOnceWithAnEmptyMap() {
        final List<Map<String, Bitmap>> answers = new ArrayList<>();
        // There is no looper idle before the assertions, so the callback must come before
        // loadImages returns.
        new ImagePreloader(context).loadImages(new HashSet<>(), answers::add);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).isEmpty());
    }

    @Test
    public void collectsEachNonEmptyAliasOnce() {
        // The aliases across both ads are "shared" twice, an empty one, "own" and null. Only the
        // two distinct non-empty ones, shared and own, should remain.
        final NativeAdData first = new NativeAdData(Arrays.asList(
                new NativeAsset("icon", new ImageAsset("u1", 1, 1, "shared"), true),
                new NativeAsset("image", new ImageAsset("u2", 1, 1, ""), true)), null, null, null, null);
        final NativeAdData second = new NativeAdData(Arrays.asList(
                new NativeAsset("icon", new ImageAsset("u3", 1, 1, "shared"), true),
                new NativeAsset("image", new ImageAsset("u4", 1, 1, "own"), true),
                new NativeAsset("favicon", new ImageAsset("u5", 1, 1, null), false)), null, null, null, null);
        final List<String> aliases = NativeAdUrlCollector.collectAliases(Arrays.asList(first, second));
        assertEquals(2, aliases.size());
        // The aliases are compared as sets, so this test does not fix the order of the returned
        // list.
        assertEquals(new HashSet<>(Arrays.asList("shared", "own")), new HashSet<>(aliases));
    }
}
