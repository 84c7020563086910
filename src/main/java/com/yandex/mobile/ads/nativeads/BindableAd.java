/*
 * Ties one native ad to the app's views and to its event controller. The constructor finds the
 * ad's url asset and builds a binder whose click handler calls back into handleClick. Binding
 * stores the asset views in the presenter's collection, validates them with its checker, renders
 * them, and reports appearance if the root is already shown. The tracking and visibility hooks
 * then start, pause and resume that same controller.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.AdClickHandler;
import com.yandex.mobile.ads.impl.AdEvent;
import com.yandex.mobile.ads.impl.AdEventReporter;
import com.yandex.mobile.ads.impl.AdEventTracker;
import com.yandex.mobile.ads.impl.AdEventWrapper;
import com.yandex.mobile.ads.impl.AdRenderer;
import com.yandex.mobile.ads.impl.NativeAdRendererImpl;
import com.yandex.mobile.ads.impl.NativeAdValidation.ValidationStatus;
import com.yandex.mobile.ads.impl.NativeAsset;

import java.util.Collections;

/**
 * A native ad's binding: checks and binds its views, hands clicks on and tracks its events.
 */
public abstract class BindableAd {

    @NonNull
    private final Context context;

    @NonNull
    private final NativeAdPresenter presenter;

    /**
     * One controller shared by the reporter, the tracker and the lifecycle hooks.
     */
    @NonNull
    private final NativeAdEventController events;

    @NonNull
    private final NativeAdBinder binder;

    /**
     * Null until a(ImageAdapter) is called; while null, validation gets false, the same as for a
     * CUSTOM tag.
     */
    @Nullable
    private ImageAdapter adapter;

    @Nullable
    private CustomClickHandler customClickHandler;

    BindableAd(@NonNull final Context context, @NonNull final NativeAdPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        events = new NativeAdEventController(context, presenter.getBundle().getAdUnitData());
        String url = null;
        // There is no break, so with several assets named url the last one wins, and with none the
        // url stays null. The value must be a String or the cast throws.
        for (final NativeAsset asset : presenter.assetBundle.getAssets()) {
            if ("url".equals(asset.getName())) {
                url = (String) asset.getValue();
            }
        }
        final AdEventReporter reporter = (type, data) -> events.reportAdEvent(new AdEventWrapper(new AdEvent(type, data)));
        binder = new NativeAdBinderImpl(new NativeAdRendererImpl(), new AdEventTracker(events),
                new AdClickHandler(this::handleClick, reporter, url), new AdRenderer());
    }

    final void a() {
        events.startTracking();
    }

    final void b() {
        events.pause();
    }

    /**
     * Only View.VISIBLE resumes and reports appearance; INVISIBLE and GONE both pause.
     */
    final void a(final int visibility) {
        if (visibility == View.VISIBLE) {
            events.resume();
            events.onAdAppear();
        } else {
            events.pause();
        }
    }

    void a(@NonNull final Context context) {
    }

    // Links open in the device's browser; this library has no in-app browser.
    public void setShouldOpenLinksInApp(final boolean mode) {
    }

    public final void setCustomClickHandler(@Nullable final CustomClickHandler customClickHandler) {
        this.customClickHandler = customClickHandler;
    }

    public final void setNativeAdEventListener(@Nullable final NativeAdEventListener eventListener) {
        events.setEventListener(eventListener);
        events.setCommonAdListener(eventListener);
    }

    final void a(@NonNull final ImageAdapter adapter) {
        this.adapter = adapter;
    }

    final <T extends View> void a(@NonNull final T rootView, @NonNull final BitmapProvider bitmapProvider,
                                  @NonNull final AssetViews<T> assetViewProvider, @NonNull final AssetsConfig assetsConfig)
            throws NativeAdException {
        final AdAssetCollection views = presenter.assetCollection;
        // Views go into the collection before the checker is given it, so validation sees the new
        // views.
        views.setViews(assetViewProvider.a(rootView));
        presenter.checker.setValidatorProvider(views);
        // A template is the library's own view, so only a custom view must show a required asset.
        final ValidationResult result = presenter.checker.validate(adapter != null && adapter.viewTag == ViewType.TEMPLATE);
        // A failed check throws before anything is bound, with a message such as "<status>:
        // title"; the views set above stay in the collection.
        if (result.getStatus() != ValidationStatus.SUCCESS) {
            throw new NativeAdException(result.getStatus() + ": " + result.getFailedAssetName());
        }
        binder.bind(context, new AdRenderer.RenderParams(presenter.assetBundle.getAssets(), views.getViews(),
                bitmapProvider), views);
        // If the root is not yet shown, appearance is left to a(int) being called with VISIBLE.
        if (rootView.isShown()) {
            events.onAdAppear();
        }
    }

    private void handleClick(@NonNull final AdEventReporter reporter, @Nullable final String url) {
        // A custom handler takes every click, even with a null url, and handleClick reports
        // nothing for it; with neither a handler nor a url the click is ignored.
        if (customClickHandler != null) {
            customClickHandler.handleClick(reporter, url);
        } else if (url != null) {
            reporter.report(AdEvent.AdEventType.CLICK, Collections.<String, Object>emptyMap());
            // NEW_TASK is needed because the context need not be an Activity, and starting an
            // activity from any other context without it throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // Gives a template view a TextView or an ImageView tagged with each asset's name.
    public static void addTemplateViews(@NonNull final ViewGroup root, @NonNull final String... names) {
        // Example: ("title", "icon") appends one vertical LinearLayout holding a TextView tagged
        // title above an ImageView tagged icon; with no names an empty column is still appended.
        final LinearLayout column = new LinearLayout(root.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        for (final String name : names) {
            // Only the exact strings title and body give a TextView.
            final View view = name.equals("title") || name.equals("body")
                    ? new TextView(root.getContext()) : new ImageView(root.getContext());
            view.setTag(name);
            column.addView(view);
        }
        root.addView(column);
    }
}
