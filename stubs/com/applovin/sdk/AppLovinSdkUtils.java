// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkUtils (the AppLovin SDK is not on Maven Central):
// its main-thread helper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinSdkUtils {
    /** Runs the task now when on the main thread, else posts it to the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
