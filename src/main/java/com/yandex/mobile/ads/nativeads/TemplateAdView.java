/*
 * Base FrameLayout for template ad views. A subclass binds its ad through a(T), and from then on
 * window attachment, detachment and visibility changes reach that ad. Visibility is always reduced
 * to VISIBLE or GONE first.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards attach, detach and visibility changes to the ad set through a(T). Until an ad is set,
 * these events are dropped.
 */
public abstract class TemplateAdView<T extends BindableAd> extends FrameLayout {

    /**
     * Stays null until a(T) runs. Every forwarding method checks it first.
     */
    @Nullable
    private T ad;

    public TemplateAdView(Context context) {
        super(context);
    }

    public TemplateAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overwrites any earlier ad without telling it; later events go only to the new one.
     */
    protected final void a(@NonNull T ad) {
        this.ad = ad;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.ad != null) {
            // Runs after super, so the view is already attached when the ad hears of it.
            this.ad.a();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before super, while the view is still attached.
        if (this.ad != null) {
            this.ad.b();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reduced to VISIBLE or GONE. It is VISIBLE only when this change is VISIBLE and the view
        // and all its ancestors are shown, so INVISIBLE becomes GONE.
        a(visibility == VISIBLE && isShown() ? VISIBLE : GONE);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Unlike onVisibilityChanged, this checks only this view's own visibility, not its
        // ancestors'. For example, a VISIBLE window with this view INVISIBLE gives GONE. The ad is
        // told before super runs.
        a(visibility == VISIBLE && this.getVisibility() == VISIBLE ? VISIBLE : GONE);
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Both visibility handlers go through here, so the null check on the ad lives in one place.
     */
    private void a(final int visibility) {
        if (this.ad != null) {
            this.ad.a(visibility);
        }
    }

}
