/*
 * Shows the "translate offline" onboarding slide and moves the user forward or back. Inside the
 * pager host from the onbordingnew package, Next jumps to page 3 or page 2 depending on the
 * native_full_onboarding setting, and Previous steps back one or two pages depending on how many
 * pages there are. In any other host, Next casts the activity to the onbording package's
 * OnBordingActivity and shows OnboardingSlideTwoFragment, and Previous pops the back stack. A
 * lifecycle observer lets the first resume pass and, on later resumes with no ad load in progress,
 * checks connectivity.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity;

import app.ui.binding.StartFragment2Binding;

import premium.PremiumManager;
import app.common.SlideshowPrefs;

public class OnboardingOfflineFragment extends Fragment {
    /**
     * Created in onCreateView and used again in onResume; the fragment lifecycle guarantees that
     * onCreateView runs first.
     */
    StartFragment2Binding binding;

    boolean adShown=false;


    /**
     * While this is true, a resume only logs a warning and goes no further.
     */
    private boolean adLoading = false;

    /**
     * Starts as true, so the first RESUMED event only clears it; from the second resume on, the
     * observer continues to the loading check.
     */
    private boolean adAllowed = true;

    /**
     * Observes the fragment's own lifecycle, not the view's. The observer removes itself when the
     * fragment is destroyed.
     */
    private void observeLifecycle() {
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // getTargetState is RESUMED only for ON_RESUME, so this branch runs once for each
                // resume.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {

                    if (getAdAllowed()) {
                        setAdAllowed(false);
                    } else {
                        if (getAdLoading()){

                            Log.w("boardingFrag2", "onStateChanged: NativeAdisLoading....");
                        }
                        else {
                            Log.d("boardingFrag2", "onStateChanged: RESUMED loadNativeAd frag1");


                            isNetworkConnected();

                        }

                    }
                } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    Log.d("boardingFrag2", "onStateChanged: DESTROYED" );
                    getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected; a missing service or no active network gives false.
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
        binding= StartFragment2Binding.inflate(getLayoutInflater());


        prepareAd();
        observeLifecycle();




            // Every branch sets ic_intro_dot_2, so this slide shows the second indicator dot for
            // premium and non-premium users alike and for any native_full_onboarding value.
            if (!PremiumManager.getInstance().isPremium()) {
                // When the key is missing, the default is "1"; any value other than exactly "0"
                // counts as on.
                String native_all = SlideshowPrefs.getInstance(requireActivity()).getString("native_full_onboarding", "1");
                if(!native_all.equals("0")) {
                binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_2));
            }
            else
            {
                binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_2));
            }
        }
        else
        {
            binding.dontShowImage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_intro_dot_2));
        }
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A host that is not the pager activity is cast to the onbording package's
                // OnBordingActivity, so the host must be one of those two types.
                if (!(requireActivity() instanceof OnBordingActivity)) {
                    ((com.lanmefen.aivoicetranslator.aitranslateapp.onbording.OnBordingActivity) requireActivity()).showFragment(new OnboardingSlideTwoFragment());
                    MyApplication.getInstance().logEvent("onboarding_2_click_next", new Bundle());
                    return;
                }
                OnBordingActivity onBordingActivity = (OnBordingActivity) requireActivity();

                // The setting is read again on each click, so a changed value takes effect at
                // once.
                String native_all = SlideshowPrefs.getInstance(requireActivity()).getString("native_full_onboarding", "1");
                if (!native_all.equals("0")) {
                    // Example: the value "1" or any other non-"0" value goes to page 3, while "0"
                    // goes to page 2.
                    onBordingActivity.binding.viewPager.setCurrentItem(3);

                }
                else {
                    onBordingActivity.binding.viewPager.setCurrentItem(2);
                }

                MyApplication.getInstance().logEvent("onboarding_2_click_next", new Bundle());
            }
        });
        binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (requireActivity() instanceof OnBordingActivity) {
                    // Back to the slide before this one; in the five-page layout an ad page sits
                    // between two slides.
                    ViewPager2 pager = ((OnBordingActivity) requireActivity()).binding.viewPager;
                    // Example: with 5 pages on page 3 this goes to page 1; with 3 pages on page 2
                    // it also goes to page 1. The pager must already have an adapter.
                    pager.setCurrentItem(pager.getCurrentItem() - (pager.getAdapter().getItemCount() > 3 ? 2 : 1));
                } else {
                    // Returns to the previous fragment when the transaction that showed this one
                    // was added to the back stack; an empty back stack leaves the screen as it is.
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.slideTitle.setText(getString(R.string.translate_offline_anywhere));
        binding.slideSubtitle.setText(getString(R.string.seamlessly_translate_text_without_an_internet_connection));
        binding.nextButton.setText(getString(R.string.next));
    }
}
