/*
 * Onboarding screen that hosts slide fragments in one container. onCreate sets the layout, applies
 * the app locale, logs a first-time event, and shows the first slide only on a fresh start.
 * showFragment swaps slides and manages the back stack. Back exits the whole task instead of
 * stepping through slides.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import app.common.AppUtils;
import app.onboarding.OnboardingSlideOneFragment;
import app.speech.BaseSpeechActivity;
import app.ui.binding.ActivityIntroScreenBinding;

import session.AppSession;

public class OnBordingActivity extends BaseSpeechActivity {

    ActivityIntroScreenBinding binding1;

    @Override
    public ActivityIntroScreenBinding inflateBinding(LayoutInflater inflater) {
        return ActivityIntroScreenBinding.inflate(inflater);
    }

    /**
     * Shows a slide in the container; each slide after the first goes on the back stack, so a
     * slide's Previous button returns to the one before it.
     */
    public void showFragment(Fragment fragment) {
        // Example: the first slide goes into an empty container, so it is not stacked. The second
        // finds the first there and is stacked, and popping it brings the first slide back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void showOnboardingFragment() {
        showFragment(new OnboardingSlideOneFragment());
    }

    private void initOnboardingViews() {
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    /**
     * Because super is not called, the slide back stack is not popped; finishAffinity closes this
     * activity and every activity below it in the task.
     */
    @Override
    public void onBackPressed() {
        // Thoát hẳn app
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding1 = ActivityIntroScreenBinding.inflate(getLayoutInflater());
        setContentView(binding1.getRoot());
        AppUtils.applyAppLocale(this);
        MyApplication.getInstance().logEvent("First_Time_OnBoarding_Screen", new Bundle());
        // On recreation the fragment manager restores the slides, so adding the first slide again
        // would duplicate it.
        if (savedInstanceState == null) {
            showOnboardingFragment();
        }
        initOnboardingViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightSystemBars();
        AppSession.getInstance().endResume();
    }
}
