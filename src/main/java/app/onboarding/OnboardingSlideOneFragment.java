/*
 * Shows the first onboarding slide, which holds a native ad slot fed by the application-wide
 * nativeAdLiveData. Each value that arrives while the view exists goes to loadNativeAd: a non-null
 * ad is drawn by AdManager into adLayout and sets adShown, while a null one hides the slot. A
 * lifecycle observer lets the first resume pass; on later resumes, when there is a network and an
 * ad was shown, it refills the slot with the shimmer placeholder and reports the display to
 * MyApplication. Next moves the pager to page 1, or in the other host shows
 * OnboardingOfflineFragment.
 */
package app.onboarding;

import android.content.Context;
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

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity;

import app.ui.binding.StartFragment1Binding;

import admodel.NativeAd;
import ads.AdManager;
import premium.PremiumManager;
import app.common.SlideshowPrefs;

public class OnboardingSlideOneFragment extends Fragment {
    StartFragment1Binding binding;

    /**
     * Set to true once a non-null ad has been passed to AdManager; later resumes check it to
     * decide whether to refresh the slot.
     */
    boolean adShown=false;


    /**
     * While this is true, a resume only logs a warning.
     */
    private boolean adLoading = false;

    /**
     * Starts as true so that the first resume only clears it and leaves the ad slot untouched.
     */
    private boolean adAllowed = true;

    private void observeLifecycle() {
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_RESUME has RESUMED as its target state, so this branch runs once for
                // each resume.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {

                    if (getAdAllowed()) {
                        setAdAllowed(false);
                    } else {
                        if (getAdLoading()){

                            Log.w("boardingFrag1", "onStateChanged: NativeAdisLoading....");
                        }
                        else {
                            Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd frag1");


                            // The slot is refreshed only when there is a connection and an ad was
                            // shown before; otherwise it is left as it is.
                            if (isNetworkConnected()) {
                                if (adShown) {
                                    Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd isNtiveadLoadedeSucess");
                                    // Removes whatever AdManager placed in adLayout, puts back the
                                    // large placeholder layout with its shimmer visible, and then
                                    // reports to MyApplication with the host activity.
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(binding.includeLargeBinding.getRoot());
                                    binding.includeLargeBinding.shimmerLayout.setVisibility(View.VISIBLE);
                                    MyApplication.getInstance().onNativeAdShown(OnboardingSlideOneFragment.this.requireActivity());
                                }

                            }

                        }

                    }
                } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    Log.d("boardingFrag1", "onStateChanged: DESTROYED" );
                    // The observer unregisters itself when the fragment is destroyed.
                    getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * Returns false when there is no ConnectivityManager or no active network, and otherwise
     * returns whether that network is connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }



    /**
     * A null value hides both the slot and its shimmer with GONE, so they no longer take up space.
     */
    private void loadNativeAd(NativeAd nativeAdModel) {

        if(nativeAdModel!=null)
        {
            adShown = true;

            AdManager.getInstance().showNativeAd(getActivity(), nativeAdModel, binding.adLayout, binding.includeLargeBinding.shimmerLayout);
        }
        else {
            binding.adLayout.setVisibility(View.GONE);
            binding.includeLargeBinding.shimmerLayout.setVisibility(View.GONE);


        }

    }

    private void observeNativeAd() {
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed,
        // and a value the LiveData already holds is delivered again to a newly created view.
        MyApplication.getInstance().nativeAdLiveData.observe(getViewLifecycleOwner(), nativeAd1 -> loadNativeAd((NativeAd) nativeAd1));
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before the observers below are registered, because their
        // callbacks use it.
        binding= StartFragment1Binding.inflate(getLayoutInflater());


        observeNativeAd();

        observeLifecycle();

        // Every branch sets ic_intro_dot_1, so the first indicator dot shows regardless of premium
        // state or the setting.
        if (!PremiumManager.getInstance().isPremium()) {
                // When the key is missing, the default is "1".
                String native_all = SlideshowPrefs.getInstance(requireActivity()).getString("native_full_onboarding", "1");
               if(!native_all.equals("0")) {
                   binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_1));
               }
               else
               {
                   binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_1));
               }
            }
            else
            {
                binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_1));
            }
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the pager host the next page is index 1; otherwise the host is cast to
                // the onbording package's OnBordingActivity and the offline slide is shown.
                if (requireActivity() instanceof OnBordingActivity) {
                    ((OnBordingActivity)requireActivity()).binding.viewPager.setCurrentItem(1);
                } else {
                    ((com.lanmefen.aivoicetranslator.aitranslateapp.onbording.OnBordingActivity) requireActivity()).showFragment(new OnboardingOfflineFragment());
                }
                // This runs after either branch, so both host types log the click.
                MyApplication.getInstance().logEvent("onboarding_1_click_next", new Bundle());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The title, subtitle and button text are set again on every resume.
        super.onResume();
        binding.slideTitle.setText(getString(R.string.slide_1_title));
        binding.slideSubtitle.setText(getString(R.string.slide_1_text));
        binding.nextButton.setText(getString(R.string.next));
    }
}
