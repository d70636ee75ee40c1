package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's private "prefs_store" preferences: purchase tags, sale state and the interstitial time.
 * Numbers are kept as long, so a value put as int reads back as long and the other way round (the
 * callers write "time_interval" in both forms).
 */
public class PrefsStore {
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("prefs_store", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key, String defValue) {
        Object value = prefs.getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        putLong(key, value);
    }

    /** Stores a string, boolean or number under its own type; any other value as its text. */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            putLong(key, ((Number) value).longValue());
        } else {
            putString(key, String.valueOf(value));
        }
    }

    /** The stored value in the type of the default; the default when nothing of that kind is stored. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Map<String, ?> all = prefs.getAll();
        Object value = all.get(key);
        if (value == null || defValue == null) {
            return value == null ? defValue : (T) value;
        }
        if (defValue instanceof Integer && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (defValue instanceof Long && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (defValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return defValue.getClass().isInstance(value) ? (T) value : defValue;
    }
}
