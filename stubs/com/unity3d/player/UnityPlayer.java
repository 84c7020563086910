// Stand-in for the Unity engine, which is a host that is not rebuilt here: its player view is the
// activity's content, it "loads" after unity.loadMillis (default 2000) on the main looper, then
// makes the call the game's script makes, and logs what the app sends to the game.
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import view.SplashCircleView;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    public UnityPlayer(@NonNull final Activity activity) {
        super(activity);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "loaded");
                SplashCircleView.onUnityInited();
            }
        }, Long.getLong("unity.loadMillis", 2000));
    }

    public static void UnitySendMessage(@NonNull final String gameObject, @NonNull final String method,
                                        @NonNull final String message) {
        // This stub only logs the message, unlike Unity, where UnitySendMessage calls the named
        // method on the named GameObject in the running scene.
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
