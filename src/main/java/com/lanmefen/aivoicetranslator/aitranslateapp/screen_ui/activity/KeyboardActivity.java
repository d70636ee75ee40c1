/*
 * Guides the user through adding and selecting the app's keyboard, and stores its predictive-text
 * and auto-capitalization toggles. The add switch opens the system input-method settings. When
 * that screen returns, hasEnabledKeyboard rechecks the enabled list and updates the switch. The
 * enable switch registers inputMethodReceiver and then opens the system picker; the receiver sets
 * the UI from KeyboardStatus once the selection changes. onResume resyncs the enable switch from
 * MyApplication on every return. Back records whether setup is complete, then finishes, possibly
 * after an interstitial.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import app.common.AppDataPrefs;
import app.common.SlideshowPrefs;
import app.speech.BaseSpeechActivity;
import app.ui.binding.KeyboardActivityBinding;

import ads.AdManager;

import java.util.List;

import admodel.NativeAd;

import store.KeyboardStatus;

import adcallback.AdListener2;

public class KeyboardActivity extends BaseSpeechActivity<KeyboardActivityBinding> {
    private Handler handler = new Handler(Looper.getMainLooper());


    boolean inputMethodChanged = false;


   /**
    * Registered at field initialisation, which is before the activity is started, as
    * registerForActivityResult requires. The result code is ignored because the settings screen
    * reports nothing useful, so the state is re-read from the system instead.
    */
   ActivityResultLauncher<Intent> keyboardSettingsLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            boolean enabled = hasEnabledKeyboard(KeyboardActivity.this);
            binding.addKeyboardSwitch.setChecked(enabled);

        }
    });


    /**
     * The receiver is registered before the picker opens, so the change broadcast sent when the
     * user picks an input method reaches this activity.
     */
    public void showKeyboardPicker() {
        registerReceiver(inputMethodReceiver, new IntentFilter("android.intent.action.INPUT_METHOD_CHANGED"));
        Object inputMethodService = getSystemService("input_method");
        if (inputMethodService != null) {
            ((InputMethodManager) inputMethodService).showInputMethodPicker();
        }
    }

    /**
     * Matches by package name, so any enabled input method from this app's package counts. An
     * empty enabled list yields false.
     */
    private boolean hasEnabledKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabledInputMethods = imm.getEnabledInputMethodList();

        for (InputMethodInfo inputMethodInfo : enabledInputMethods) {
            if (inputMethodInfo.getPackageName().equals(context.getPackageName())) {
                return true; // Return true if your keyboard is found in the list
            }
        }
        return false; // Return false if your keyboard is not in the list
    }


    /**
     * Drives the enable row from the selection state. When this keyboard is selected, the switch
     * is checked and both it and the content layout are disabled, so the picker can't be reopened
     * from here. Any other result, including an unexpected action, re-enables them unchecked.
     */
    BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String currentInputMethodId = Settings.Secure.getString(getContentResolver(), "default_input_method");

            if (intent.getAction().equals("android.intent.action.INPUT_METHOD_CHANGED")) {
                Log.e("broadcastReceiver", "if");
                inputMethodChanged = false;
                if (KeyboardStatus.isKeyboardSelected(context)) {
                    binding.enableKeyboardText.setSelected(true);
                    binding.enableKeyboardSwitch.setChecked(true);
                    binding.contentLayout.setEnabled(false);
                    binding.enableKeyboardSwitch.setEnabled(false);
                } else {
                    binding.enableKeyboardText.setSelected(false);
                    binding.enableKeyboardSwitch.setChecked(false);
                    binding.enableKeyboardSwitch.setEnabled(true);
                    binding.contentLayout.setEnabled(true);
                }
            } else {
                Log.e("broadcastReceiver", "else");
                binding.enableKeyboardText.setSelected(false);
                binding.enableKeyboardSwitch.setChecked(false);
                binding.enableKeyboardSwitch.setEnabled(true);
                binding.contentLayout.setEnabled(true);
            }
        }
    };

    public void observeNativeAd() {
        MyApplication.getInstance().nativeKeyboardAd.observe(this, this::showNativeAd);
    }

    /**
     * A null value means no ad is available, so both the ad container and its shimmer placeholder
     * are hidden rather than left loading.
     */
    private void showNativeAd(NativeAd nativeAd) {
        if (nativeAd != null) {
            AdManager.getInstance().populateNativeAd(this, nativeAd,binding.adLayout,binding.adIncludeBinding.shimmerView);
        }
        else {
            binding.adLayout.setVisibility(View.GONE);
            binding.adIncludeBinding.shimmerView.setVisibility(View.GONE);
        }
    }

    /**
     * The interstitial is shown only when the "inter_all_new" pref is "1" (it defaults to "0") and
     * an ad is already loaded. In that case finish is deferred until the ad closes; otherwise the
     * screen finishes at once.
     */
    private void showInterstitialThenFinish() {
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0").equals("1") && MyApplication.getInstance().interstitialAd != null) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdListener2() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });

        }else {
            finish();
        }
    }

    @Override
    public KeyboardActivityBinding inflateBinding(LayoutInflater inflater) {
        return KeyboardActivityBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        // Setup counts as complete only when all three switches are on. For example, enable and
        // predictive on with capitalization off stores false.
        if (binding.enableKeyboardSwitch.isChecked() && binding.predictiveSwitch.isChecked() && binding.capitalizationSwitch.isChecked()){
            MyApplication.getInstance().keyboardSetupComplete=true;
        }else {
            MyApplication.getInstance().keyboardSetupComplete=false;
        }
          showInterstitialThenFinish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyApplication.getInstance().logEvent("keyboard_screen_view", new Bundle());

        observeNativeAd();


        // Initial states are set before any listener is attached, so these setChecked calls don't
        // trigger the logging and persisting listeners below.
        binding.addKeyboardSwitch.setChecked(MyApplication.getInstance().isKeyboardAdded());
        binding.enableKeyboardSwitch.setChecked(MyApplication.getInstance().isKeyboardEnabled());
        boolean predictive=AppDataPrefs.getFlag(this, "PREDICTIVE");
        binding.predictiveSwitch.setChecked(predictive);
        boolean autocap=AppDataPrefs.getFlag(this, "CAPITALIZATION");
        binding.capitalizationSwitch.setChecked(autocap);

        binding.backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        // Only turning the switch on opens the settings screen; turning it off does nothing here.
        // A device with no such settings activity gets a toast instead of a crash.
        binding.addKeyboardSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                try {
                    keyboardSettingsLauncher.launch(new Intent("android.settings.INPUT_METHOD_SETTINGS"));

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(KeyboardActivity.this, "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // A click listener is used instead of a checked-change listener. The switch is reset to
        // unchecked right away, and its real state comes later from inputMethodReceiver or
        // onResume.
        binding.enableKeyboardSwitch.setOnClickListener(view -> {
            Log.e("enableKeyboardSwitch", "==> ");
            binding.enableKeyboardSwitch.setChecked(false);
            showKeyboardPicker();
        });

        // Each toggle logs an on or off event and persists the flag under the same key that
        // onCreate reads back.
        binding.predictiveSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                MyApplication.getInstance().logEvent("keyboard_predictive_turn_on", new Bundle());
            }else {
                MyApplication.getInstance().logEvent("keyboard_predictive_turn_off", new Bundle());
            }
            AppDataPrefs.setFlag(KeyboardActivity.this, "PREDICTIVE", isChecked);
        });
        binding.capitalizationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                MyApplication.getInstance().logEvent("keyboard_auto_cap_turn_on", new Bundle());
            }else {
                MyApplication.getInstance().logEvent("keyboard_auto_cap_turn_off", new Bundle());
            }
            AppDataPrefs.setFlag(KeyboardActivity.this,  "CAPITALIZATION", isChecked);
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The user may change keyboards outside the app, so the enable switch and its label are
        // re-derived from MyApplication on every resume.
        super.onResume();
        Log.e("ACTIVITY", "onResume");
        setLightSystemBars();
        String currentInputMethodId = Settings.Secure.getString(getContentResolver(), "default_input_method");
        getPackageName();

        Log.e("isMyKeyboardEnabled", "==> " + MyApplication.getInstance().isKeyboardEnabled());
        if (MyApplication.getInstance().isKeyboardEnabled()) {
            binding.enableKeyboardSwitch.setChecked(true);
            binding.enableKeyboardText.setSelected(true);
        } else {
            binding.enableKeyboardSwitch.setChecked(false);
            binding.enableKeyboardText.setSelected(false);
        }
    }

}
