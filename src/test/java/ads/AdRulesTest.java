package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adcallback.AdListener2;
import adcore.InterstitialClickManager;
import prefs.PrefsStore;
import session.AppSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRulesTest {
    private final List<String> events = new ArrayList<>();
    private final AdListener2 listener = new AdListener2() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            events.add("failedToLoad");
        }

        @Override
        public void onAdFailedToShow(AdError adError) {
            events.add("failedToShow");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onNextAction() {
            events.add("next");
        }
    };

    private List<String> showInterstitial(Activity activity, Object ad) {
        events.clear();
        AdManager.getInstance().showInterstitial(activity, ad, listener);
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(events);
    }

    @Test
    public void interstitialGetsItsTurnEveryClickCounterClicksAndTheScreenAlwaysGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialClickManager clicks = InterstitialClickManager.getInstance();
        clicks.setClickCounter(2);
        clicks.count = 0;
        Object preloadedAd = new Object();

        clicks.count++;
        assertEquals(List.of("closed", "next"), showInterstitial(activity, preloadedAd));
        clicks.count++;
        assertEquals(List.of("failedToShow", "closed", "next"), showInterstitial(activity, preloadedAd));
        assertEquals(0, clicks.getClickCount());

        clicks.count = 5;
        assertEquals(List.of("closed", "next"), showInterstitial(activity, null));
        assertEquals(5, clicks.getClickCount());

        events.clear();
        AdManager.getInstance().loadSplashInterstitialHigh(activity, "high", "id", 15000, 2000, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failedToLoad", "next"), events);
    }

    @Test
    public void appOpenAdIsSkippedOnlyOnTheReturnAfterLeavingTheApp() {
        AppSession session = AppSession.getInstance();
        assertTrue(session.resume());
        session.skipNextResume();
        assertFalse(session.resume());
        assertTrue(session.resume());

        session.beginResume();
        assertFalse(session.resume());
        session.endResume();
        assertTrue(session.resume());
    }

    @Test
    public void timeIntervalStoredAsIntOrLongReadsBackEitherWay() {
        PrefsStore store = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        store.putInt("time_interval", 30000);
        assertEquals(30000L, PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getLong("time_interval", 0));
        assertEquals(Integer.valueOf(30000), store.get("time_interval", 0));

        store.putLong("time_interval", 1700000000000L);
        assertEquals(Long.valueOf(1700000000000L), store.get("time_interval", 0L));
        assertEquals("1", store.getString("tag_active_purchase", "1"));
        assertFalse(store.getBoolean("is_sale_active", false));
    }
}
