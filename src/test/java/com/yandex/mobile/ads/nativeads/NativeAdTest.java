/*
 * Builds native ads straight from ad data through the factory helpers, with no network. It checks
 * asset and bundle equality, binding to custom views and to a template, when impressions are
 * reported, and how clicks are handled. The class is its own event listener, logging "impression"
 * and "click" into seen in order. Helpers build the data, the bundle, the ad, and a view binder
 * attached to the activity's content.
 */
package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.impl.AdResponse;
import com.yandex.mobile.ads.impl.AdUnitData;
import com.yandex.mobile.ads.impl.BitmapCache;
import com.yandex.mobile.ads.impl.FeedbackAsset;
import com.yandex.mobile.ads.impl.ImageAsset;
import com.yandex.mobile.ads.impl.NativeAdData;
import com.yandex.mobile.ads.impl.NativeAdFactoryRegistry;
import com.yandex.mobile.ads.impl.NativeAdUnitConfig;
import com.yandex.mobile.ads.impl.NativeAsset;
import com.yandex.mobile.ads.impl.TrackingContext;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest implements NativeAdEventListener {

    /**
     * A set-up activity provides a real content view, so attached views count as shown.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> seen = new ArrayList<>();
    /**
     * A 2x2 icon. A test that needs its bitmap loaded puts it in the memory cache by hand.
     */
    private final ImageAsset icon = new ImageAsset("https://example.com/icon.png", 2, 2, "icon");

    @Test
    public void makesAdsFromAnAdUnitsData() {
        final NativeAdData data = data(new NativeAsset("title", "Title", true));
        // The same data twice, so the bundle holds two ads and the slider built from it has 2.
        final NativeAdBundle bundle = bundle(data, data);
        final NativeAd ad = ad(bundle, data);
        assertEquals(NativeAdType.CONTENT, ad.getAdType());
        assertEquals("info", ad.getInfo());
        assertEquals("Title", ad.getAdAssets().getValue("title"));
        final SliderAd slider = NativeAdsFactory.createSliderAd(activity, bundle, new CachedBitmapLoader(activity),
                new NativeAdEnvironment());
        assertEquals(2, slider.getNativeAds().size());
        // The slider's second ad is built from the same data as the standalone ad, so their assets
        // compare equal.
        assertEquals(ad.getAdAssets(), slider.getNativeAds().get(1).getAdAssets());

        // Assets differ by their feedback; bundles compare by their parts.
        final NativeAdData withFeedback = data(new NativeAsset("title", "Title", true),
                new NativeAsset("feedback", new FeedbackAsset(icon), false));
        assertNotEquals(ad.getAdAssets(), ad(bundle, withFeedback).getAdAssets());
        // Two ads built separately from equal data give equal assets, so assets compare by value.
        assertEquals(ad(bundle, withFeedback).getAdAssets(), ad(bundle, withFeedback).getAdAssets());
        assertEquals(bundle, new NativeAdBundle(bundle.getAdConfig(), bundle.getAdResponse(), bundle.getAdUnitData()));
        // A different AdResponse instance alone makes the bundles unequal.
        assertNotEquals(bundle, new NativeAdBundle(bundle.getAdConfig(), new AdResponse(), bundle.getAdUnitData()));
    }

    @Test
    public void bindsToTheAppsViewsOnlyWhenRequiredAssetsFit() throws Exception {
        final NativeAdData data = data(new NativeAsset("title", "Title", true), new NativeAsset("icon", icon, true));
        // Stores a 2x2 bitmap under the icon's URL so binding finds it without any download.
        BitmapCache.getInstance(activity).getMemoryCache().put(icon.getUrl(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        final TextView title = new TextView(activity);
        final ImageView image = new ImageView(activity);
        final NativeAd ad = ad(bundle(data), data);
        ad.setNativeAdEventListener(this);

        // Having no icon view at all counts as the required icon not being visible.
        bindFails(ad, views(title, null), "REQUIRED_ASSET_CAN_NOT_BE_VISIBLE: icon");
        image.setVisibility(View.GONE);
        // A view set to GONE fails the same way.
        bindFails(ad, views(title, image), "REQUIRED_ASSET_CAN_NOT_BE_VISIBLE: icon");
        image.setVisibility(View.VISIBLE);
        // The views are swapped, so the title goes to an ImageView; the failure names the title.
        bindFails(ad, views(image, title), "INCONSISTENT_ASSET_VALUE: title");
        // Failed binds report no impression.
        assertEquals(Collections.emptyList(), seen);

        // The binder's layout is already attached to the shown content, so this first valid bind
        // reports the impression at once.
        ad.bindNativeAd(views(title, image));
        assertEquals("Title", title.getText().toString());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(Collections.singletonList("impression"), seen);
    }

    @Test
    public void bindsToATemplateWhoseDetachReachesTheAd() throws Exception {
        final NativeAdData data = data(new NativeAsset("title", "Title", true));
        // The constructor adds the title, body and icon views that template binding fills in.
        final NativeBannerView banner = new NativeBannerView(activity);
        final NativeAdWrapper ad = ad(bundle(data), data);
        ad.setNativeAdEventListener(this);
        // The banner is not attached yet; the assertion below shows that binding alone reports
        // nothing.
        ad.a(banner);
        assertEquals("Title", ((TextView) banner.findViewWithTag("title")).getText().toString());
        assertEquals(Collections.emptyList(), seen);
        // Attached and shown: the impression comes.
        root().addView(banner);
        assertEquals(Collections.singletonList("impression"), seen);

        // Detached, the second ad pauses, so a later bind to shown views reports nothing.
        final NativeBannerView second = new NativeBannerView(activity);
        // Invisible, so adding it to the content does not count as shown.
        second.setVisibility(View.INVISIBLE);
        root().addView(second);
        final NativeAdWrapper other = ad(bundle(data), data);
        other.setNativeAdEventListener(this);
        // Bound while invisible. The removeView below reaches the ad through
        // TemplateAdView.onDetachedFromWindow.
        other.a(second);
        root().removeView(second);
        // seen still holds only the first ad's impression, so this ad reports nothing even though
        // the title view is shown.
        other.bindNativeAd(views(new TextView(activity), null));
        assertEquals(Collections.singletonList("impression"), seen);
    }

    @Test
    public void clicksReportBeforeTheTapHandlerOrOpenTheUrl() throws Exception {
        final NativeAdData data = data(new NativeAsset("title", "Title", true),
                new NativeAsset("url", "https://example.com/landing", false));
        final TextView title = new TextView(activity);
        final NativeAd ad = ad(bundle(data), data);
        ad.setNativeAdEventListener(this);
        ad.bindNativeAd(views(title, null));
        // Drops the bind's impression so only click events remain.
        seen.clear();

        // With no custom handler, the click starts an ACTION_VIEW intent for the url asset and
        // reports one click.
        title.performClick();
        final Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/landing", opened.getDataString());
        assertEquals(Collections.singletonList("click"), seen);

        // The handler runs as a later main-looper task. Right after the click only "click" is
        // logged, and the tap appears after idle(), so the click report always comes first.
        ad.setCustomClickHandler(new CustomClickHandler(url -> seen.add("tap " + url)));
        title.performClick();
        assertEquals(Arrays.asList("click", "click"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("click", "click", "tap https://example.com/landing"), seen);
    }

    /**
     * Fails unless bindNativeAd throws NativeAdException with exactly this message: status name, a
     * colon, then the asset name.
     */
    private void bindFails(final NativeAd ad, final NativeAdViewBinder binder, final String message) {
        try {
            ad.bindNativeAd(binder);
            fail();
        } catch (NativeAdException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Builds a fresh LinearLayout holding the title and, when given, the icon, then attaches it to
     * the content so the views are shown. A null icon leaves the icon key out of the map.
     */
    private NativeAdViewBinder views(final View title, final View icon) {
        final LinearLayout layout = new LinearLayout(activity);
        final Map<String, View> views = new HashMap<>();
        views.put("title", title);
        if (icon != null) {
            views.put("icon", icon);
        }
        for (final View view : views.values()) {
            // A view can have only one parent, and tests reuse views across binds; without this
            // removal addView would throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            layout.addView(view);
        }
        root().addView(layout);
        return new NativeAdViewBinder(layout, views);
    }

    private ViewGroup root() {
        return activity.findViewById(android.R.id.content);
    }

    @Override
    public void onImpression() {
        seen.add("impression");
    }

    @Override
    public void onAdClicked() {
        seen.add("click");
    }

    /**
     * Every ad gets type "content" and info "info". The two middle arguments are null.
     */
    private static NativeAdData data(final NativeAsset... assets) {
        return new NativeAdData(Arrays.asList(assets), null, null, "content", "info");
    }

    /**
     * The ad config gets an empty asset list and two nulls; the response and unit data are fresh
     * empty objects.
     */
    private static NativeAdBundle bundle(final NativeAdData... ads) {
        return new NativeAdBundle(new NativeAdUnitConfig(Arrays.asList(ads), Collections.<NativeAsset>emptyList(),
                null, null), new AdResponse(), new AdUnitData());
    }

    /**
     * Wires an ad by hand. The environment builds the asset collection for the data, the presenter
     * joins the bundle, its asset bundle and a tracking context, and the registry creates the
     * NativeAd. The return type is NativeAdWrapper because the template test calls a(...) on it.
     */
    private NativeAdWrapper ad(final NativeAdBundle bundle, final NativeAdData data) {
        final NativeAdEnvironment environment = new NativeAdEnvironment();
        final AdAssetCollection views = environment.getAssetBinderFactory().createAssetCollection(data);
        final BitmapProvider bitmaps = new CachedBitmapLoader(activity);
        final NativeAdPresenter presenter = NativeAdsFactory.createAdPresenter(bundle,
                NativeAdsFactory.createAssetsBundle(bundle, data), views, environment, new TrackingContext());
        return NativeAdFactoryRegistry.getInstance().createNativeAd(activity, data,
                new NativeAdItem(activity, data, bitmaps, views), bitmaps, presenter);
    }
}
