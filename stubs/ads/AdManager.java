// Stand-in for the ad network layer (banner, native, interstitial ads): no ad network is reachable here, so
// every load reports "no fill" and the screens go on.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import adcallback.AdListener2;
import adcore.InterstitialClickManager;
import admodel.NativeAd;

/**
 * Loads and shows the app's banner, native and interstitial ads and tells the screen through its
 * AdListener2, on the main thread. There is no ad network here: every load reports "no fill", and a
 * full-screen ad step ends with the "go on" events so that the screen moves on. Several screens call
 * the same operation under another name; those names are listed next to it.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager instance() {
        return INSTANCE;
    }

    /** The splash interstitial: the high-floor unit first, then the regular one; then the splash goes on. */
    public void loadSplashInterstitialHigh(Activity activity, String highAdUnitId, String adUnitId,
                                           long timeoutMillis, long delayMillis, AdListener2 listener) {
        mainHandler.post(() -> {
            listener.onAdFailedToLoad(LoadAdError.noFill());
            listener.onNextAction();
        });
    }

    public void loadBanner(Activity activity, String adUnitId, String style, AdListener2 listener) {
        reportNoFill(listener);
    }

    public void loadBanner(Activity activity, String adUnitId, AdListener2 listener) {
        loadBanner(activity, adUnitId, "BANNER_INLINE_SMALL_STYLE", listener);
    }

    public void loadBannerAd(Activity activity, String adUnitId, AdListener2 listener) {
        loadBanner(activity, adUnitId, listener);
    }

    public void loadBannerInline(Activity activity, String adUnitId, String style, AdListener2 listener) {
        loadBanner(activity, adUnitId, style, listener);
    }

    public void loadInlineBanner(Activity activity, String adUnitId, String style, AdListener2 listener) {
        loadBanner(activity, adUnitId, style, listener);
    }

    /** A banner that collapses towards the given edge ("bottom" or "top"). */
    public void loadCollapsibleBanner(Activity activity, String adUnitId, String gravity, AdListener2 listener) {
        reportNoFill(listener);
    }

    /** Loads a native ad for the given layout; a loaded one would come to onNativeAdLoaded. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdListener2 listener) {
        reportNoFill(listener);
    }

    public void loadNative(Activity activity, String adUnitId, int layoutId, AdListener2 listener) {
        loadNativeAd(activity, adUnitId, layoutId, listener);
    }

    public void requestNativeAd(Activity activity, String adUnitId, int layoutId, AdListener2 listener) {
        loadNativeAd(activity, adUnitId, layoutId, listener);
    }

    public void showNativeAd(Activity activity, String adUnitId, int layoutId, AdListener2 listener) {
        loadNativeAd(activity, adUnitId, layoutId, listener);
    }

    /** The high-floor unit first, then the all-prices unit. */
    public void loadNativeAdHighFloor(Activity activity, String highAdUnitId, String adUnitId, int layoutId,
                                      AdListener2 listener) {
        reportNoFill(listener);
    }

    /** Puts a loaded native ad into its container in place of the loading placeholder. */
    public void populateNativeAd(Activity activity, NativeAd nativeAd, View container, View placeholder) {
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    public void showNativeAd(Activity activity, NativeAd nativeAd, View container, View placeholder) {
        populateNativeAd(activity, nativeAd, container, placeholder);
    }

    public void bindNativeAd(Activity activity, NativeAd nativeAd, View container, View placeholder) {
        populateNativeAd(activity, nativeAd, container, placeholder);
    }

    /**
     * Shows a preloaded interstitial when the click rule gives it its turn, then goes on. Nothing
     * is ever loaded here, so an interstitial that gets its turn fails to show.
     */
    public void showInterstitial(Activity activity, Object interstitialAd, AdListener2 listener) {
        boolean turn = interstitialAd != null && InterstitialClickManager.getInstance().takeInterstitialTurn();
        mainHandler.post(() -> {
            if (turn) {
                listener.onAdFailedToShow(new AdError(LoadAdError.ERROR_CODE_NO_FILL, "The ad is not ready.", "com.google.android.gms.ads"));
            }
            goOn(listener);
        });
    }

    public void showInterstitial(Activity activity, Object interstitialAd, AdListener2 listener, boolean reload) {
        showInterstitial(activity, interstitialAd, listener);
    }

    public void showInterstitialAd(Activity activity, Object interstitialAd, AdListener2 listener) {
        showInterstitial(activity, interstitialAd, listener);
    }

    private void reportNoFill(AdListener2 listener) {
        mainHandler.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Screens wait on one or another of these names for the end of a full-screen ad step. */
    private static void goOn(AdListener2 listener) {
        listener.onAdDismissed();
        listener.onAdClosed();
        listener.onAdDismissedFullScreenContent();
        listener.onAdFinished();
        listener.onNextAction();
    }
}
