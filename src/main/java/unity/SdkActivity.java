/*
 * Starts the app: publishes itself statically, installs a Unity player as its content, then starts
 * the splash. It later forwards the splash's end to the game as a message.
 */
package unity;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import view.SplashCircleView;

/**
 * The app's launcher: the Unity player is the content, and the splash shows over it until
 * SplashCircleView hands over to the game.
 */
public class SdkActivity extends Activity {

    /**
     * Set in onCreate and never cleared, so it refers to the most recently created instance.
     */
    public static SdkActivity activity;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(new UnityPlayer(this));
        // Must follow setContentView: the tests find the splash inside the player view.
        SplashCircleView.show();
    }

    public void splashFinished() {
        // Sends OnSplashFinished to the SdkManager game object with an empty argument.
        UnityPlayer.UnitySendMessage("SdkManager", "OnSplashFinished", "");
    }
}
