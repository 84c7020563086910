/*
 * Drives SdkActivity with the Unity stub's load delay set by a system property, covering three
 * orders of events: a hide request while the animation is paused, the animation ending before
 * Unity loads, and Unity loading before the animation ends. Each time the splash must hide, and
 * Unity must get exactly one handover, counted from log lines.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.numbermerge.puzzle2048.winner.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unity.SdkActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashCircleViewTest {

    /**
     * The splash of the activity that start built most recently.
     */
    private LottieAnimationView splash;

    @Test
    public void splashHidesOnceBothUnityLoadedAndHideAsked() throws Exception {
        // Frames come only as the test moves the clock on; Lottie plays by the wall clock.
        ShadowChoreographer.setPaused(true);

        // Unity loads at once and the animation is held: the 15-second request hides the splash.
        final long shown = start(0);
        splash.pauseAnimation();
        waitWhileShown(20000);
        // At least 15 s of wall time passed before the splash hid.
        assertTrue(System.currentTimeMillis() - shown >= 15000);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, handOvers());

        // The animation ends first; the splash waits for Unity, loaded at 2 s.
        start(2000);
        // 1.2 s of real time lets the wall-clock animation reach its end; the 20 ms advance then
        // runs the frame that notices.
        Thread.sleep(1200);
        advance(20);
        assertTrue(SplashCircleView.requestHide);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Advancing 2 s of looper time fires the stub's delayed load.
        advance(2000);
        waitWhileShown(3000);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, handOvers());

        // Unity loads first; the splash waits for the animation's end.
        start(0);
        // With a 0 ms delay, the load runs on the first advance.
        advance(20);
        assertTrue(SplashCircleView.unityInited);
        Thread.sleep(1200);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Unity has had no handover yet, since the splash is still up.
        assertEquals(0, handOvers());
        advance(20);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, handOvers());
    }

    /**
     * Resets SplashCircleView's static flags, which outlive each activity, and clears the logs so
     * handOvers counts only this run. Then builds the activity and waits up to about 5 s for
     * Lottie to parse its composition. Returns the wall time taken just before the activity was
     * built.
     */
    private long start(final long unityLoadMillis) throws InterruptedException {
        System.setProperty("unity.loadMillis", String.valueOf(unityLoadMillis));
        SplashCircleView.unityInited = false;
        SplashCircleView.requestHide = false;
        SplashCircleView.hidesplashed = false;
        ShadowLog.clear();
        final long shown = System.currentTimeMillis();
        final SdkActivity activity = Robolectric.buildActivity(SdkActivity.class).setup().get();
        splash = activity.findViewById(R.id.splash_view);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash is the first child of the player view, which is the content's first child.
        assertSame(splash, ((ViewGroup) content.getChildAt(0)).getChildAt(0));
        for (int i = 0; i < 500 && splash.getComposition() == null; i++) {
            Thread.sleep(10);
            advance(1);
        }
        assertNotNull(splash.getComposition());
        assertEquals(View.VISIBLE, splash.getVisibility());
        return shown;
    }

    private void waitWhileShown(final long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (splash.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            advance(20);
        }
    }

    /**
     * Counts the "UnitySendMessage" lines that the Unity stub logs under the Unity tag.
     */
    private static int handOvers() {
        return (int) ShadowLog.getLogsForTag("Unity").stream()
            .filter(log -> log.msg.startsWith("UnitySendMessage")).count();
    }

    /**
     * Moves the main looper's clock forward and runs whatever becomes due, including the paused
     * Choreographer frames.
     */
    private static void advance(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
