/*
 * Shows a short message in a popup beside a view. Both public methods build the same styled
 * TextView popup and differ only in placement. showTooltip lets the popup drop below the anchor.
 * showTooltipAbove measures the text first and shifts the popup up by the anchor's height plus its
 * own.
 */
package app.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

/** A short text shown in a popup under or over the tapped view; a tap outside closes it. */
public class ClickPromptHelper {
    private final Activity activity;

    public ClickPromptHelper(Activity activity) {
        this.activity = activity;
    }

    public void showTooltip(View anchor, String message) {
        build(message).showAsDropDown(anchor);
    }

    public void showTooltipAbove(View anchor, String message) {
        PopupWindow popup = build(message);
        View content = popup.getContentView();
        // The popup has not been laid out yet, so without this measure the measured height would
        // be 0 and the popup would cover the anchor.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // For example, a 48 px anchor and a 40 px popup give an offset of -88, so the popup's
        // bottom edge meets the anchor's top.
        popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
    }

    private PopupWindow build(String message) {
        TextView text = new TextView(activity);
        text.setText(message);
        // The 8 dp padding is turned into pixels, so a density of 2.0 gives 16 px on each side.
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(ContextCompat.getColor(activity, R.color.white));
        text.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_color));
        // The true argument makes the popup focusable. Together with an outside-touchable popup, a
        // touch elsewhere closes it instead of reaching the screen below.
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        return popup;
    }
}
