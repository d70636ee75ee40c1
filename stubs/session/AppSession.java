// Stand-in for the app-open ad: no ad network is reachable here, so a load reports "no fill".
package session;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import adcallback.AdListener2;

/**
 * The app-open ad: loaded on the splash screen and shown when a screen comes back to the front,
 * except on the one return that follows a deliberate trip out of the app (an ad click, the keyboard
 * settings). There is no ad network here, so a load reports "no fill" and the splash goes on.
 * Screens report "resumed" under several names; all of them are resume().
 */
public class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The next return to the front shows no app-open ad. */
    private boolean skipNextResume;
    /** Between beginResume and endResume a screen is setting itself up and shows no ad. */
    private boolean resumeHeld;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public static AppSession instance() {
        return INSTANCE;
    }

    public void loadSplashOpenAd(Activity activity, String adUnitId, long delayMillis, long timeoutMillis,
                                 boolean showWhenLoaded, AdListener2 listener) {
        mainHandler.post(() -> {
            listener.onAdFailedToLoad(LoadAdError.noFill());
            listener.onNextAction();
        });
    }

    /** No app-open ad was loaded, so showing fails and the splash goes on. */
    public void showSplashOpenAd(Activity activity, AdListener2 listener) {
        mainHandler.post(() -> {
            listener.onAdFailedToShow(new AdError(LoadAdError.ERROR_CODE_NO_FILL, "The ad is not ready.", "com.google.android.gms.ads"));
            listener.onNextAction();
        });
    }

    /**
     * A screen came to the front. Returns whether an app-open ad may show now: not while a screen
     * holds it, and not on the one return after skipNextResume (which this uses up).
     */
    public boolean resume() {
        if (resumeHeld) {
            return false;
        }
        if (skipNextResume) {
            skipNextResume = false;
            return false;
        }
        return true;
    }

    public void skipNextResume() {
        skipNextResume = true;
    }

    public void onInAppAdClick() {
        skipNextResume();
    }

    public void onExternalAdClick() {
        skipNextResume();
    }

    public void beginResume() {
        resumeHeld = true;
    }

    public void endResume() {
        resumeHeld = false;
        resume();
    }

    public void resumeSplash() {
        resume();
    }

    public void startSession() {
        resume();
    }

    public void refresh() {
        resume();
    }

    public void refreshSession() {
        resume();
    }

    public void onResume() {
        resume();
    }

    public void onResumed() {
        resume();
    }

    public void onScreenResumed() {
        resume();
    }

    public void updateContext() {
        resume();
    }
}
