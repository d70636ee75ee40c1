package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;

/**
 * The keyboard's key/value store (selected keyboard language, shift/mode flags shared by the input
 * service and its view). One store for the whole process, opened on the application's context.
 */
public class LocalePrefs {
    private static LocalePrefs instance;
    private final SharedPreferences prefs;

    private LocalePrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("keyboard_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized LocalePrefs getInstance() {
        if (instance == null) {
            instance = new LocalePrefs(MyApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public float getStoredFloat(String key) {
        return getFloat(key, 0f);
    }

    public int getStoredInt(String key) {
        return getInt(key, 0);
    }
}
