package adcore;

/**
 * The click rule for interstitials: screens count the user's clicks in count, and an interstitial
 * may show once count has reached clickCounter (the remote "tag_click_intersial_ad_counter", 2 by
 * default); the count then starts again from 0.
 */
public class InterstitialClickManager {
    private static final InterstitialClickManager INSTANCE = new InterstitialClickManager();

    /** Clicks needed between two interstitials. */
    public int clickCounter = 2;
    /** Clicks since the last interstitial. */
    public int count;

    public static InterstitialClickManager getInstance() {
        return INSTANCE;
    }

    public static InterstitialClickManager instance() {
        return INSTANCE;
    }

    public void setClickCounter(int clickCounter) {
        this.clickCounter = clickCounter;
    }

    public int getClickCount() {
        return count;
    }

    /** True when enough clicks were counted for an interstitial; the count then starts again. */
    public boolean takeInterstitialTurn() {
        if (count < clickCounter) {
            return false;
        }
        count = 0;
        return true;
    }
}
