/*
 * Boots SdkActivity under Robolectric and prints whether the splash was visible at start and
 * hidden when the run ends.
 */
package unity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.numbermerge.puzzle2048.winner.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start command, not a test: runs the app until the splash hides or 20 s pass.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        // Sends Android log output to stdout so the run can be followed.
        ShadowLog.stream = System.out;
        // Frames come as the loop below moves the clock on, not all at once.
        ShadowChoreographer.setPaused(true);
        final SdkActivity activity = Robolectric.buildActivity(SdkActivity.class).setup().get();
        final View splash = activity.findViewById(R.id.splash_view);
        System.out.println("splash shown: " + (splash.getVisibility() == View.VISIBLE));
        final long end = System.currentTimeMillis() + 20000;
        // Each pass sleeps 16 ms of wall time, since Lottie plays by the wall clock, then advances
        // the looper by one 16 ms frame.
        while (splash.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Prints false if the 20 s ran out first. Nothing is asserted, so the run passes either
        // way.
        System.out.println("splash hidden: " + (splash.getVisibility() == View.GONE));
    }
}
