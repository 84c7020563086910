/*
 * Shows a splash layout over the main activity, plays a Lottie animation on it, and hides it once
 * there has been both a hide request and Unity initialization. show() attaches the view, starts
 * the animation and starts a fallback timer. The animation ending or that timer asks for the hide.
 * onUnityInited() marks Unity ready and, 500 ms later on the UI thread, hides if a request already
 * came. All state lives in static fields shared across calls.
 */
package view;

import android.animation.Animator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.numbermerge.puzzle2048.winner.gp.R;

import java.util.Timer;
import java.util.TimerTask;

import os.sdk.ad.med.utils.ActivityUtils;

import unity.SdkActivity;

public class SplashCircleView {

    private static final String TAG = "SplashView";

    private static View splashView;

    public static boolean splashAdInited;
    /**
     * Whichever of unityInited and requestHide is set second leads to hide(), and hidesplashed
     * limits that to one run.
     */
    static boolean unityInited, hidesplashed, requestHide;

    private static int progress = 0;

    // Requests hiding the splash after 15 seconds
    static void countDown() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // TimerTask runs on the timer's background thread, so the view work is posted to
                // the UI thread.
                ActivityUtils.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkHideSplash();
                    }
                });
            }
        },15000);
    }

    public static void checkHideSplash() {
        Log.i("SplashCircleView", "checkHideSplash");
        requestHide = true;
        if (unityInited) {
            hide();
        }

    }

    static void addToMain() {
        splashView = ActivityUtils.getMainActivity().getLayoutInflater().inflate(ActivityUtils.getLayoutId("splash_layout"), null);
        // The splash goes into the first child of the content FrameLayout, which must already have
        // a child, so it sits above that child's existing views.
        ViewGroup viewGroup = (ViewGroup) ((FrameLayout) ActivityUtils.getMainActivity().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        viewGroup.addView(splashView);
    }

    static void playAnimation() {
        // This lookup only finds splash_view after addToMain has inflated and attached
        // splash_layout.
        LottieAnimationView root = SdkActivity.activity.findViewById(R.id.splash_view);
        root.playAnimation();
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        root.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                SplashCircleView.checkHideSplash();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private static void hide() {
        if (!hidesplashed) {
            hidesplashed = true;
            // Calling hide() again does nothing, so splashFinished() runs at most once.
            splashView.setVisibility(View.GONE);
            SdkActivity.activity.splashFinished();
        }
    }

    public static void onUnityInited() {
        Log.i("SplashCircleView", "onUnityInited");
        unityInited = true;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ActivityUtils.getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (requestHide) {
                            hide();
                        }
                    }
                });
            }
        }, 500);
    }

    public static void show() {
        addToMain();
        // Order matters: the view must be attached before playAnimation looks it up.
        playAnimation();
        countDown();
    }
}
