/*
 * Wraps the private "slideshow_pref" preferences file with typed getters and putters that write
 * through apply. Each getInstance call builds a new wrapper over the same file.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SlideshowPrefs {
    private SharedPreferences prefs;

    private SlideshowPrefs(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    /**
     * Any exception while opening the file, such as from a null context, makes this return null
     * instead of throwing.
     */
    public static SlideshowPrefs getInstance(Context context) {
        try {
            return new SlideshowPrefs(context, "slideshow_pref", Context.MODE_PRIVATE);
        } catch (Exception ignored) {
            return null;
        }
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
        // The returned 0 is constant and tells nothing about the write.
        return 0;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * This writes to the "appdata" file through AppDataPrefs, not to "slideshow_pref".
     */
    public static void setFlag(Context context, String keyFlag, Boolean value) {
        AppDataPrefs.setFlag(context, keyFlag, value);
    }
}
