package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefsStore;

/** The main screen's sale countdown: stored start + "banner_sale_time" hours, never below zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaleTimerTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void countdownRunsFromTheStoredStartForTheConfiguredHours() {
        Context app = RuntimeEnvironment.getApplication();
        PrefsStore.getInstance(app).putLong("key_sale_start_time", System.currentTimeMillis() - HOUR);

        SlideshowPrefs.getInstance(app).putString("banner_sale_time", "2");
        long left = SaleTimer.getRemainingTime(app);
        assertTrue(left > HOUR - 60_000L && left <= HOUR);

        // a value that is not a number keeps the 24-hour sale
        SlideshowPrefs.getInstance(app).putString("banner_sale_time", "soon");
        left = SaleTimer.getRemainingTime(app);
        assertTrue(left > 23 * HOUR - 60_000L && left <= 23 * HOUR);

        // an ended sale reports zero, not a negative time
        PrefsStore.getInstance(app).putLong("key_sale_start_time", System.currentTimeMillis() - 30 * HOUR);
        assertEquals(0L, SaleTimer.getRemainingTime(app));
    }
}
