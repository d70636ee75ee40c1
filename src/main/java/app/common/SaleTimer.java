/*
 * Computes the time a sale has left: the start time from PrefsStore plus a duration in hours taken
 * from the slideshow preferences.
 */
package app.common;

import android.content.Context;

import prefs.PrefsStore;

public abstract class SaleTimer {
    public static long getRemainingSaleMillis(Context context) {
        PrefsStore prefsStore = PrefsStore.getInstance(context);
        long startTime = prefsStore.getLong("key_sale_start_time", 0);

        long currentTime = System.currentTimeMillis();
        long durationMillis = 0;
        int hours = 24;
        // A missing or non-numeric "banner_sale_time" keeps 24 hours. For "12", the duration is 12
        // × 3,600,000 = 43,200,000 ms. With no stored start, startTime is 0, so the result is 0.
        try {
            String strSaleTime = SlideshowPrefs.getInstance(context).getString("banner_sale_time", "24");
            hours = Integer.parseInt(strSaleTime);
        } catch (NumberFormatException e) {
        }
        durationMillis = hours * 3600000L;

        long endTime = startTime + durationMillis;
        long remainingTime = endTime - currentTime;

        // Never report a negative remaining time once the sale has ended
        return Math.max(0, remainingTime);
    }

    public static long getRemainingTime(Context context) {
        return getRemainingSaleMillis(context);
    }
}
