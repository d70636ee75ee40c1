package common;

import android.content.Context;
import android.util.TypedValue;

/** Sizes of the keyboard's popups and containers. */
public abstract class KeyboardSettings {

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
