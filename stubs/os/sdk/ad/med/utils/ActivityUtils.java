// Stand-in for the ad mediation SDK's ActivityUtils, outside code that can't be had: the app's
// main activity and a layout's resource id by name.
package os.sdk.ad.med.utils;

import android.app.Activity;

import unity.SdkActivity;

public final class ActivityUtils {

    public static Activity getMainActivity() {
        return SdkActivity.activity;
    }

    public static int getLayoutId(final String name) {
        final Activity activity = getMainActivity();
        return activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
    }
}
