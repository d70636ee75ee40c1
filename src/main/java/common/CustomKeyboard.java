package common;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/** The letters keyboard of one language; its language key carries languageKeyCode(). */
public class CustomKeyboard extends Keyboard {
    private static final int KEYCODE_LANGUAGE = -101;

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public static int languageKeyCode() {
        return KEYCODE_LANGUAGE;
    }
}
