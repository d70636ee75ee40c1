package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import admodel.NativeAd;

/**
 * What AdManager and AppSession tell about one ad request. Every method does nothing, so a screen
 * overrides only the events it waits for. After a full-screen ad has closed or could not show,
 * AdManager calls each of the "go on" events (onAdDismissed, onAdClosed,
 * onAdDismissedFullScreenContent, onAdFinished, onNextAction): screens wait on one or another name.
 */
public class AdListener2 {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    /** The same event as onNativeAdLoaded, under the name one screen overrides. */
    public void onNativeAdReceived(NativeAd nativeAd) {
    }

    public void onAdSplashReady() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFinished() {
    }

    public void onNextAction() {
    }
}
