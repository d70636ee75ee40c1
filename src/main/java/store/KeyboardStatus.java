package store;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

/** Whether this app's keyboard is the input method the system has selected. */
public abstract class KeyboardStatus {

    public static boolean isKeyboardSelected(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName component = id != null ? ComponentName.unflattenFromString(id) : null;
        return component != null && component.getPackageName().equals(context.getPackageName());
    }
}
