// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener: banner ad events, all no-ops.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
