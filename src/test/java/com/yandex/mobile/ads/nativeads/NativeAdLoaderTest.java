/*
 * Runs NativeAdLoader against the local ad server for single, bulk and slider loads, plus failure
 * and cancel paths. The test class is all three listeners, so every callback lands in the one seen
 * list. await drains the main looper until something arrives and takes the oldest entry.
 */
package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yandex.mobile.ads.impl.AdError;
import com.yandex.mobile.ads.impl.AdErrors;
import com.yandex.mobile.ads.impl.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest implements NativeAdLoadListener, NativeBulkAdLoadListener, SliderAdLoadListener {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NativeAdLoader loader = new NativeAdLoader(context);
    /**
     * AdServer reads only block_id, so it serves demo-block.json. The age and context tags are
     * sent but do not change the answer.
     */
    private final NativeAdRequestConfiguration demo = new NativeAdRequestConfiguration("demo-block")
            .setAge("30").setContextTags(Collections.singletonList("puzzle"));
    private final List<Object> seen = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = AdServer.start(Paths.get("stubs/adserver").toAbsolutePath(), 0);
        // Points AdLoader at this run's random port through a system property, before any load
        // starts.
        System.setProperty(AdLoader.SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
        // The same object receives every callback, so seen records results in arrival order.
        loader.setNativeAdLoadListener(this);
        loader.setNativeBulkAdLoadListener(this);
        loader.setSliderAdLoadListener(this);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void loadsOneAdSeveralAdsOrASlider() throws Exception {
        loader.loadAd(demo);
        // The cast fails at once if a callback of another type arrived first.
        final NativeAd ad = (NativeAd) await();
        assertEquals("Merge faster", ad.getAdAssets().getValue("title"));
        assertEquals(NativeAdType.CONTENT, ad.getAdType());

        // Asks for 2 ads. The assertions show the second one in the file is an app-install ad.
        loader.loadAds(demo, 2);
        final List<?> ads = (List<?>) await();
        assertEquals(2, ads.size());
        assertEquals("Number tiles", ((NativeAd) ads.get(1)).getAdAssets().getValue("title"));
        assertEquals(NativeAdType.APP_INSTALL, ((NativeAd) ads.get(1)).getAdType());

        loader.loadSlider(demo);
        // A slider from the same block holds 2 ads.
        assertEquals(2, ((SliderAd) await()).getNativeAds().size());
    }

    @Test
    public void anUnknownBlockOrARefusedRequestFails() throws Exception {
        // There is no unknown.json, so AdServer answers an empty ads list. The loader should
        // report that as NO_AD.
        loader.loadAd(new NativeAdRequestConfiguration("unknown"));
        assertEquals(AdErrors.NO_AD, await());
        // Clears any extra callback from the first load so the next await sees only the second
        // one.
        seen.clear();
        // With no active network info, the loader should fail with NO_NETWORK.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        loader.loadAd(demo);
        assertEquals(AdErrors.NO_NETWORK, await());
    }

    @Test
    public void aCancelledLoadDeliversNothing() throws Exception {
        loader.loadAd(demo);
        // Cancelled before the looper ever runs. The loop then gives a late answer about 1 s to
        // arrive and checks that none did.
        loader.cancelLoading();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(seen.isEmpty());
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, draining main-looper tasks each round. If nothing
     * came, remove(0) throws IndexOutOfBoundsException and the test fails.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen.remove(0);
    }

    @Override
    public void onAdLoaded(final NativeAd nativeAd) {
        seen.add(nativeAd);
    }

    @Override
    public void onAdsLoaded(final List<NativeAd> nativeAds) {
        seen.add(nativeAds);
    }

    @Override
    public void onSliderAdLoaded(final SliderAd sliderAd) {
        seen.add(sliderAd);
    }

    /**
     * All three failure callbacks store the AdError itself, so the assertions compare it directly
     * with AdErrors constants.
     */
    @Override
    public void onAdFailedToLoad(final AdError error) {
        seen.add(error);
    }

    @Override
    public void onAdsFailedToLoad(final AdError error) {
        seen.add(error);
    }

    @Override
    public void onSliderAdFailedToLoad(final AdError error) {
        seen.add(error);
    }
}
