package helper;

import android.app.Activity;

/** The main screen's native-ad helper; the screen only creates it and keeps it. */
public class NativeAdHelper {
    private final Activity activity;

    public NativeAdHelper(Activity activity) {
        this.activity = activity;
    }
}
