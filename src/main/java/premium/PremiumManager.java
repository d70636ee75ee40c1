package premium;

import android.content.Context;

import prefs.PrefsStore;

/**
 * Whether the user has premium (a purchase or a restored subscription). The state is kept in
 * PrefsStore under "is_premium", so it outlives the process. Set only by the purchase and restore
 * results; isPurchased() and isPremium() are the same question.
 */
public class PremiumManager {
    private static final String KEY_PREMIUM = "is_premium";
    private static PremiumManager instance;

    private final PrefsStore store;
    private boolean premium;

    private PremiumManager(Context context) {
        store = context == null ? null : PrefsStore.getInstance(context);
        premium = store != null && store.getBoolean(KEY_PREMIUM, false);
    }

    /** Loads the stored state; the application calls this from onCreate. */
    public static synchronized void init(Context context) {
        instance = new PremiumManager(context);
    }

    /** Before init, the state lives in memory only and starts as not premium. */
    public static synchronized PremiumManager getInstance() {
        if (instance == null) {
            instance = new PremiumManager(null);
        }
        return instance;
    }

    public static PremiumManager instance() {
        return getInstance();
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isPurchased() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
        if (store != null) {
            store.putBoolean(KEY_PREMIUM, premium);
        }
    }
}
