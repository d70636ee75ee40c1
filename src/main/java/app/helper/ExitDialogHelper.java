/*
 * Builds and shows a two-button exit dialog as soon as it is constructed, so creating an instance
 * is the only call needed. Each button first dismisses the dialog and then passes its answer to
 * the Callback.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.binding.DialogExitBinding;

/** The exit question: Exit reports true, Cancel false; the dialog shows when the helper is created. */
public class ExitDialogHelper {
    public interface Callback {
        void onResult(boolean exit);
    }

    public ExitDialogHelper(Activity activity, Callback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExitBinding binding = DialogExitBinding.inflate(activity.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvExit.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a callback that finishes the
            // activity leaves no dialog window attached to it.
            dialog.dismiss();
            callback.onResult(true);
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(false);
        });
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
