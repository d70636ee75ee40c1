/*
 * Builds and shows, at construction, a dialog that explains a permission request before the system
 * prompt. The kind string only chooses the title and subtitle text. Either button dismisses the
 * dialog and then reports the user's choice to the Callback. A result of true means only that
 * Allow was tapped, because nothing here asks the system for the permission.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import app.ui.binding.DialogCameraImagePermissionBinding;

/**
 * Explains why a permission is asked before the system prompt: kind "camera" or "audio". Allow reports
 * true, Cancel false; the dialog shows when the helper is created.
 */
public class PermissionHelper {
    public interface Callback {
        void onResult(boolean granted);
    }

    public PermissionHelper(Activity activity, String kind, Callback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCameraImagePermissionBinding binding = DialogCameraImagePermissionBinding.inflate(activity.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        // Comparing from the literal side handles a null kind. Any value other than "audio", null
        // included, gets the camera texts.
        boolean audio = "audio".equals(kind);
        binding.tvTitle.setText(audio ? R.string.allow_necessary_permission_audio : R.string.allow_necessary_permission);
        binding.tvSubTitle.setText(audio
                ? R.string.translator_requires_audio_permission_to_use_device_audio_to_translate_voice
                : R.string.translator_requires_camera_permission_to_use_device_camera_to_translate_pictures);
        // Allow reports true and Cancel reports false. In both cases the dialog is dismissed
        // before the callback runs.
        binding.tvAllowPermission.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(true);
        });
        binding.tvCancelPermission.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(false);
        });
        if (dialog.getWindow() != null) {
            // Colour 0 is fully transparent, so only the layout's own background is drawn. The
            // window is then stretched to full width and kept to its content's height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
