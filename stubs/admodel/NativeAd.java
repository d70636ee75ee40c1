// Stand-in for a loaded native ad: none ever loads here.
package admodel;

/**
 * A loaded native ad as AdManager hands it to a screen, to be shown with populateNativeAd. Ads load
 * nothing here (there is no ad network), so none is ever made.
 */
public final class NativeAd {
    private NativeAd() {
    }
}
