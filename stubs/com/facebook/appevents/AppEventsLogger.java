// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger. The real facebook-core is on
// Maven Central, but it needs a Facebook app id and sends events to Facebook's servers; analytics here
// sends nothing: an event is only written to the device log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.d(TAG, "event not sent: " + eventName);
    }
}
