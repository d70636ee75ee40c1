/*
 * Reads and writes boolean flags in the private "appdata" preferences file, and returns the
 * slideshow preferences wrapper for remote values. getFlag falls back to false when the key is
 * missing or any exception is thrown. setFlag does nothing for a null context.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AppDataPrefs {

    public static boolean getFlag(Context context, String keyFlag) {
        try {
            SharedPreferences sharedPreferences;
            sharedPreferences = context.getSharedPreferences("appdata", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(keyFlag, false);
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void setFlag(Context context, String keyFlag, Boolean value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("appdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(keyFlag, value);
            // apply updates the in-memory copy at once, so a later getFlag in the same process
            // sees the new value before the disk write finishes.
            editor.apply();
        }
    }

    public static void putValue(Context context, String keyFlag, Boolean value) {
        setFlag(context, keyFlag, value);
    }

    /**
     * Remote values such as "languge_select" and "native_start_screen" are read from the
     * slideshow file, so they are stored there.
     */
    public static SlideshowPrefs getInstance(Context context) {
        return SlideshowPrefs.getInstance(context);
    }

}
