/*
 * Shows the last onboarding slide and ends onboarding. Next logs the click, increments
 * MyApplication's onboardingFinishCount and stores the completed flag in the app settings. It then
 * starts MainTranslateActivity, or for non-premium users with display_subs_intro equal to "1" it
 * starts PremiumActivity with isOnbording set to true. In every case it finishes the onboarding
 * activity without a transition animation. Previous steps back in the pager or pops the back
 * stack. The lifecycle observer lets the first resume pass and checks connectivity on later ones
 * when no ad load is in progress.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity;

import app.ui.binding.FragmentStartBinding;

import premium.PremiumManager;
import app.common.AppUtils;
import app.common.SlideshowPrefs;

public class OnboardingSlideThreeFragment extends Fragment {
    FragmentStartBinding binding;

    boolean adShown=false;


        /**
         * While this is true, a resume only logs a warning.
         */
        private boolean adLoading = false;

    /**
     * Starts as true, so the first RESUMED event only clears it.
     */
    private boolean adAllowed = true;

    private void observeLifecycle() {
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The target state is RESUMED only for ON_RESUME, so this branch runs once for
                // each resume.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {

                    if (getAdAllowed()) {
                        setAdAllowed(false);
                    } else {
                        if (getAdLoading()){

                            Log.w("boardingFrag3", "onStateChanged: NativeAdisLoading....");
                        }
                        else {
                            Log.d("boardingFrag3", "onStateChanged: RESUMED loadNativeAd frag1");


                            isNetworkConnected();

                        }

                    }
                } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    Log.d("boardingFrag3", "onStateChanged: DESTROYED" );
                    // The observer unregisters itself when the fragment is destroyed.
                    getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and is connected; a missing service gives
     * false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    private void prepareAd()
    {
    }



    public boolean getAdAllowed() {
        return this.adAllowed;
    }

    public boolean getAdLoading() {
        return this.adLoading;
    }

    public void setAdAllowed(boolean adAllowed) {
        this.adAllowed = adAllowed;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= FragmentStartBinding.inflate(getLayoutInflater());


        prepareAd();
        observeLifecycle();


            // Every branch sets ic_intro_dot_4, so the fourth indicator dot shows regardless of
            // premium state or the setting.
            if (!PremiumManager.getInstance().isPremium()) {
                // When the key is missing, the default is "1".
                String native_all = SlideshowPrefs.getInstance(requireActivity()).getString("native_full_onboarding", "1");
                if(!native_all.equals("0")) {
                binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_4));
            }
            else
            {
                binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_4));
            }
        }
        else
        {
            binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_4));
        }
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().logEvent("onboarding_3_click_next", new Bundle());

                // The counter lives on the application object, so it survives this activity
                // finishing, as long as the process stays alive.
                MyApplication.getInstance().onboardingFinishCount++;

                // The flag is saved before any branch starts the next screen, so it is stored
                // whichever screen follows.
                AppUtils.getSettings(requireActivity()).setOnboardingCompleted(true);
                // Premium users never see the subscription screen from here.
                if (PremiumManager.getInstance().isPremium()) {

                    Intent intent = new Intent(getContext(), MainTranslateActivity.class);
                    startActivity(intent);
                    // finish removes the onboarding activity so that Back on the next screen does
                    // not return here, and overridePendingTransition(0, 0) turns off the switch
                    // animation.
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);

                } else {
                    Log.e("DISPLAY_SUBS_INTRO", " -> " + SlideshowPrefs.getInstance(getActivity()).getString("display_subs_intro", "1"));
                    // Example: an unset key reads as "1" and opens PremiumActivity, while "0"
                    // opens MainTranslateActivity. The comparison ignores case.
                    if (SlideshowPrefs.getInstance(getActivity()).getString("display_subs_intro", "1").equalsIgnoreCase("1")) {


                        // Passes isOnbording=true as an extra to PremiumActivity.
                        startActivity(new Intent(getContext(), PremiumActivity.class).putExtra("isOnbording", true));
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                    } else {
                        Intent intent = new Intent(getContext(), MainTranslateActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
        binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requireActivity() instanceof OnBordingActivity) {
                    // Back to the slide before this one; in the five-page layout an ad page sits
                    // between two slides.
                    ViewPager2 pager = ((OnBordingActivity) requireActivity()).binding.viewPager;
                    // Example: with 5 pages on page 4 this goes to page 2; with 3 pages on page 2
                    // it goes to page 1.
                    pager.setCurrentItem(pager.getCurrentItem() - (pager.getAdapter().getItemCount() > 3 ? 2 : 1));
                } else {
                    // Returns to the previous fragment when this one was added through the back
                    // stack.
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The texts are set again on every resume, after onCreateView has created the binding.
        super.onResume();
        binding.slideTitle.setText(getString(R.string.slide_3_title));
        binding.slideSubtitle.setText(getString(R.string.slide_3_text));
        binding.nextButton.setText(getString(R.string.next));
    }
}
