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
public abstract class w<T extends aw> extends FrameLayout {

    @Nullable
    private T a;

    public w(Context context) {
        super(context);
    }

    public w(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public w(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void a(@NonNull T ad) {
        this.a = ad;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.a != null) {
            this.a.a();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The ad hears of detachment before the superclass handles it.
        if (this.a != null) {
            this.a.b();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reduced to VISIBLE or GONE. It is VISIBLE only when this change is VISIBLE and the view
        // and all its ancestors are shown, so INVISIBLE becomes GONE.
        int isShown = visibility == VISIBLE && isShown() ? VISIBLE : GONE;
        a(isShown);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        getVisibility();
        int visible = visibility == VISIBLE && this.getVisibility() == VISIBLE ? VISIBLE : GONE;
        a(visible);
        super.onWindowVisibilityChanged(visibility);
    }

    private void a(final int visibility) {
        if (this.a != null) {
            this.a.a(visibility);
        }
    }

}
