package app.helper;

import android.content.Context;

/**
 * The application-wide helper that the graph hands to HomeActivity (its adHelper field); it holds
 * the application Context.
 */
public final class AdHelper {
    private final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }
}
