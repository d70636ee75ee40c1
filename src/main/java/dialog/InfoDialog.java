/*
 * Shows a dialog whose title and message come from the arguments bundle set in newInstance, so
 * they survive the fragment being recreated. One button opens the Play subscriptions page and then
 * dismisses; the other only dismisses.
 */
package dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import app.ui.binding.DialogAlertMessageBinding;

/**
 * A subscription notice (title and message) with a button to the Play subscription settings, where
 * the user checks, renews or resubscribes, and a cancel button.
 */
public class InfoDialog extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static InfoDialog newInstance(String title, String message) {
        InfoDialog dialog = new InfoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAlertMessageBinding binding = DialogAlertMessageBinding.inflate(inflater, container, false);
        // requireArguments throws if the dialog was built without newInstance's bundle; a missing
        // key only yields a null, empty text.
        binding.tvBest.setText(requireArguments().getString(ARG_TITLE));
        binding.tvFeedback.setText(requireArguments().getString(ARG_MESSAGE));
        // Both button labels are set from resources here, overriding whatever the layout gives
        // them.
        binding.tvExit.setText(R.string.go_to_subscriptions);
        binding.tvCancel.setText(android.R.string.cancel);
        binding.tvExit.setOnClickListener(v -> {
            try {
                // With no app to handle the link, startActivity throws ActivityNotFoundException,
                // which is swallowed, and the dialog is dismissed either way.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
            } catch (ActivityNotFoundException e) {
                // no browser or store to open it
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
