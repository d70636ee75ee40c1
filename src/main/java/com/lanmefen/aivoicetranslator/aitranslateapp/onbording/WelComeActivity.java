/*
 * Welcome screen shown before the main translator. onCreate applies the locale, logs a view event,
 * clears the IS_USER flag, wires the privacy and start buttons, and starts ad loading; onResume
 * rewrites the visible texts. The start button either shows an interstitial and opens the main
 * screen when it finishes, or opens it directly. openMainScreen marks onboarding done and replaces
 * this screen with MainTranslateActivity.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.lanmefen.aivoicetranslator.aitranslateapp.AppPreferences;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.common.AppDataPrefs;
import app.common.AppUtils;
import app.common.SlideshowPrefs;
import app.ui.binding.ActivityWelcomeBinding;
import session.AppSession;
import adcore.InterstitialClickManager;
import ads.AdManager;
import admodel.NativeAd;
import premium.PremiumManager;
import prefs.PrefsStore;
import adcallback.AdListener2;

@AndroidEntryPoint
public class WelComeActivity extends InjectableWelcomeActivity {

    /**
     * Set in onCreate. openMainScreen uses it for settings and for the intent, so it is null only
     * before onCreate.
     */
    Context context;

    @Override
    public ActivityWelcomeBinding inflateBinding(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        AppUtils.applyAppLocale(this);
        MyApplication.getInstance().logEvent("start_screen_second_view", new Bundle());
        setLightSystemBars();

        // IS_USER is stored as false every time this screen is created.
        AppDataPrefs.setFlag(this,"IS_USER",Boolean.FALSE);

        setupPrivacyButton();
        setupStartButton();
        loadAds();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The texts are set between beginResume and endResume, and they are read again from
        // resources on every resume.
        AppSession.getInstance().beginResume();
        ((ActivityWelcomeBinding) binding).txtWelcome.setText(getString(R.string.welcome_back));
        ((ActivityWelcomeBinding) binding).txtSubWelcome.setText(getString(R.string.we_re_so_happy_you_re_back_continue_your_language_learning_journey_with_voice_translator));
        ((ActivityWelcomeBinding) binding).btnConfirm.setText(getString(R.string.start_translating));
        ((ActivityWelcomeBinding) binding).txtPrivacy.setText(getString(R.string.privacy_policy_start_screen));
        ((ActivityWelcomeBinding) binding).txtPrivacyMain.setText(getString(R.string.privacy_policy));
        AppSession.getInstance().endResume();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    private void setupPrivacyButton() {
        ((ActivityWelcomeBinding) binding).txtPrivacyMain.setOnClickListener(this::openPrivacyPolicy);
    }

    private void loadAds() {
        // Premium users get neither the ad container nor its shimmer placeholder. Others observe
        // the shared native ad, so a later load still reaches this screen while it is active.
        if (PremiumManager.getInstance().isPremium()) {
            ((ActivityWelcomeBinding) binding).layoutAdNativeLarge.setVisibility(View.GONE);
            ((ActivityWelcomeBinding) binding).includeLarge.shimmerLayout.setVisibility(View.GONE);
        } else {
            MyApplication.getInstance().nativeStartSecondAd.observe(this, nativeAd -> showNativeAd((NativeAd) nativeAd));
        }

    }

    private void showNativeAd(NativeAd nativeAd) {
        // A null ad hides both the container and the shimmer rather than leaving the placeholder
        // running.
        if (nativeAd != null) {
            AdManager.getInstance().bindNativeAd(this, nativeAd, ((ActivityWelcomeBinding) binding).layoutAdNativeLarge, ((ActivityWelcomeBinding) binding).includeLarge.shimmerLayout);
        } else {
            ((ActivityWelcomeBinding) binding).layoutAdNativeLarge.setVisibility(View.GONE);
            ((ActivityWelcomeBinding) binding).includeLarge.shimmerLayout.setVisibility(View.GONE);
        }
    }

    private void setupStartButton() {
        ((ActivityWelcomeBinding) binding).lltConfirm.setOnClickListener(view -> {
            // Stores the language-select marker as the string "1" before any ad or navigation.
            SlideshowPrefs.getInstance(this).putString("languge_select","1");
            MyApplication.getInstance().logEvent("start_screen_second_click", new Bundle());
            // Without a loaded interstitial the main screen opens at once; with one, it opens only
            // from onAdFinished.
            if (MyApplication.getInstance().interstitialAd != null) {
                Log.e("CLICK_COUNT", String.valueOf(InterstitialClickManager.getInstance().count));
                AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdListener2() {
                    @Override
                    public void onAdFinished() {
                        super.onAdFinished();
                        openMainScreen();
                    }

                    @Override
                    public void onAdShown() {
                        super.onAdShown();
                        // Records when the ad appeared under time_interval, in epoch milliseconds.
                        PrefsStore.getInstance(WelComeActivity.this).putLong("time_interval", System.currentTimeMillis());
                    }
                }, false);
            } else {
                openMainScreen();
            }
        });

    }
    private void openMainScreen() {
        // Settings stay null when context is unset, and in that case onboarding is simply not
        // marked done.
        AppPreferences settings = null;
        if (context!=null) {
            settings = AppUtils.getSettings(context);
        }
        if(settings!=null)settings.setOnBoardingDone(true);
        startActivity(new Intent(context, MainTranslateActivity.class));
        // finish removes this screen, so going back from the main screen does not return here.
        finish();
    }

    private void openPrivacyPolicy(View view) {
        // Opens the privacy policy in whatever app handles an ACTION_VIEW web address.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-docs.example/legal"));
        startActivity(browserIntent);

    }
}
