/*
 * An abstract Dialog whose subclasses supply a top view, a list of items and a bottom view for the
 * given theme.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract View createTopView();
    public abstract List getItems();
    public abstract View createBottomView();
}
