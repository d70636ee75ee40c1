// Stand-in for the splash ad start-up and its consent service: none is reachable here.
package adcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The splash screen's ad start-up: asks whether ads may be requested and then calls back once, on
 * the main thread. There is no ad network or consent service here, so the answer is always false.
 */
public class SplashAdHelper {
    public interface Callback {
        void onReady(boolean canRequestAds);
    }

    private final Activity activity;

    public SplashAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onReady(false));
    }
}
