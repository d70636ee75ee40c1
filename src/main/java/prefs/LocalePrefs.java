package prefs;

import app.adapter.TranslateLocaleHelper;

/** The offline code picked in the language list, kept as the offline picker's state. */
public abstract class LocalePrefs {

    public static void setInputLocale(String code) {
        TranslateLocaleHelper.setInputCode(code);
    }

    public static void setOutputLocale(String code) {
        TranslateLocaleHelper.setOutputCode(code);
    }
}
