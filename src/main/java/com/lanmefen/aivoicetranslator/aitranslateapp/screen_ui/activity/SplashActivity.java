/*
 * Runs the launch screen: a 15-second progress bar, a timeline of ad loads steered by string flags
 * in SlideshowPrefs, and a final hand-off to the next screen. onCreate counts the open, then
 * starts the progress animation and a SplashAdHelper whose callback schedules the timeline on
 * mainHandler. At the 5-second step, navigateNext runs directly when splash ads are off. Otherwise
 * loadOpenAdByConfig starts either the splash open ad or the high interstitial, whose onNextAction
 * callbacks call navigateNext, which finishes this activity. The adLoaded, isAdSplashReady and
 * pendingInterstitial flags hold an ad back until onResume, and preloaded native ads are passed on
 * through setValue on MyApplication fields.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.LanguageActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.WelComeActivity;

import java.util.Objects;

import app.common.AppDataPrefs;
import app.common.AppUtils;
import app.common.SlideshowPrefs;
import app.speech.BaseSpeechActivity;
import app.ui.binding.ActivitySplashBinding;

import session.AppSession;
import adcore.InterstitialClickManager;
import adcore.SplashAdHelper;

import ads.AdManager;

import premium.PremiumManager;

import prefs.PrefsStore;

import adcallback.AdListener2;

public final class SplashActivity extends BaseSpeechActivity {

    ValueAnimator animator;
    /**
     * Replaced in onCreate with a main-looper Handler. Every timeline post goes through it, so
     * onDestroy can drop the ones still pending with a single call.
     */
    private Handler mainHandler = new Handler();
    /**
     * Set to true only by a splash banner click and never reset in this class. While it is true, a
     * ready open ad is not shown from its callback and the high interstitial is not requested;
     * both wait for onResume instead.
     */
    private boolean adLoaded = false;
    /**
     * Set when the open ad reports ready. onResume consumes it by clearing it and calling
     * showAppOpenAd.
     */
    private boolean isAdSplashReady = false;
    SplashAdHelper splashAdHelper;
    /**
     * Set when loadOpenAdByConfig chooses the high interstitial but adLoaded blocked the load.
     * onResume clears it and requests the interstitial again.
     */
    private boolean pendingInterstitial = false;


    /**
     * Tells MyApplication that the high interstitial path is active, then requests that ad with
     * the high-floor id and the regular splash interstitial id. The values 15000 and 2000 are
     * passed to AdManager unchanged.
     */
    private void loadInterstitialHigh() {
        Log.e("Inter_splash", "load inter high");
        MyApplication.getInstance().isInterSplashHigh = true;
        AdManager.getInstance().loadSplashInterstitialHigh(this,
                MyApplication.getInstance().interSplashHighId,
                MyApplication.getInstance().interSplashId,
                15000, 2000,
                new AdListener2() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.e("Inter_splash", "onAdFailedToLoad LoadAdError = " + adError.getMessage());
                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {
                        super.onAdFailedToShow(adError);
                        Log.e("Inter_splash", "onAdFailedToShow adError = " + adError.getMessage());
                    }

                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        // Only onNextAction moves on, since both failure overrides just log. The
                        // guard matters because navigateNext calls finish: once one path has
                        // routed on, any later callback sees isFinishing and does not start a
                        // second screen.
                        if (!isDestroyed() && !isFinishing()) {
                            navigateNext();
                        }
                    }

                });
    }

    /**
     * Clears isInterSplashHigh, refreshes the interstitial click counter from settings, and
     * requests the splash open ad through AppSession. The values 1000, 20000 and false are
     * forwarded unchanged.
     */
    private void loadSplashInterstitial() {
        MyApplication.getInstance().isInterSplashHigh = false;
        // A non-numeric stored value falls back to 2, as in scheduleSplashTasks.
        try {
            InterstitialClickManager.getInstance().clickCounter = Integer.parseInt(SlideshowPrefs.getInstance(this).getString("tag_click_intersial_ad_counter", "2"));
        } catch (NumberFormatException e) {
            InterstitialClickManager.getInstance().clickCounter = 2;
        }

        // The open ad reports in two steps. onAdSplashReady flags it and shows it at once unless a
        // banner click set adLoaded. onNextAction routes on once AppSession is done with it.
        AppSession.getInstance().loadSplashOpenAd(this,
                MyApplication.getInstance().openSplashId,
                1000,
                20000,
                false,
                new AdListener2() {
                    @Override
                    public void onAdSplashReady() {
                        super.onAdSplashReady();
                        Log.e("EEEEEEE", "==> onAdSplashReady");
                        if (!isDestroyed() && !isFinishing()) {
                            isAdSplashReady = true;
                            // With adLoaded true, the ad is left flagged in isAdSplashReady and
                            // onResume shows it.
                            if (!adLoaded) {
                                showAppOpenAd();
                            }
                        }
                    }

                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        Log.e("EEEEEEE", "==> onNextAction");
                        if (!isDestroyed() && !isFinishing()) {
                            navigateNext();
                        }
                    }
                });
    }

    private void fadeInView(View view, long delay) {
        // With a single target value, the animation starts from the view's current alpha, which is
        // why fadeInViews sets each view to 0 first. It then runs for 800 ms after the given
        // delay.
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f);
        fade.setDuration(800);
        fade.setStartDelay(delay);
        fade.start();
    }

    private void fadeInViews() {
        ((ActivitySplashBinding) binding).ivSplashHello1.setAlpha(0);
        ((ActivitySplashBinding) binding).ivSplashHello2.setAlpha(0);
        ((ActivitySplashBinding) binding).ivSplashHello3.setAlpha(0);

        // All three views get the same 800 ms delay, so they fade in together and finish 1600 ms
        // after the call.
        long baseDelay = 800;

        fadeInView(((ActivitySplashBinding) binding).ivSplashHello1, baseDelay);
        fadeInView(((ActivitySplashBinding) binding).ivSplashHello2, baseDelay );
        fadeInView(((ActivitySplashBinding) binding).ivSplashHello3, baseDelay);
    }

    private void playSlideInAnimation() {

        // Slide-in animation
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Starting at a translationX equal to the screen width puts the image just past the right
        // edge. Animating to 0 slides it into place over 800 ms; on a 1080-pixel-wide display it
        // starts at 1080.
        int width = displayMetrics.widthPixels;

        ((ActivitySplashBinding) binding).ivSplashAnim.setTranslationX(width);
        ObjectAnimator slide = ObjectAnimator.ofFloat(((ActivitySplashBinding) binding).ivSplashAnim, "translationX", 0f);
        slide.setDuration(800);
        slide.start();
        // Fade-in Views
        fadeInViews();
    }

    private void onSplashAdReady(boolean isAdReady) {
        // The isAdReady value is ignored. Each callback from SplashAdHelper schedules the whole
        // timeline on the UI thread, whatever the helper reported.
        runOnUiThread(this::scheduleSplashTasks);
    }

    /**
     * Purchased users get both ad containers hidden. When tag_active_purchase is "1", nothing
     * happens here because onCreate already hid them. Otherwise banner_splash "0" hides the
     * containers and "1" loads the inline banner; any other banner_splash value leaves them
     * untouched.
     */
    private void loadSplashBannerAd() {
        LinearLayout llAdContainer = findViewById(R.id.llAdContainer);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        if (PremiumManager.getInstance().isPurchased()) {
            Log.e("TAG", "loadAdaptiveBaner: purchase");
            llAdContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        } else {
            if (Objects.equals(PrefsStore.getInstance(this).getString("tag_active_purchase", "0"), "1")) {


            } else {

                String banner_splash = SlideshowPrefs.getInstance(this).getString("banner_splash", "1");

                if (banner_splash.equals("0")) {
                    llAdContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    Log.d("banner_splash", "banner_splash : Off");
                } else if (SlideshowPrefs.getInstance(this).getString("banner_splash", "1").equals("1")) {
                    Log.d("banner_splash", "banner_splash : " + MyApplication.getInstance().bannerSplashLabel);

                    AdManager.getInstance().loadBanner(this,
                            MyApplication.getInstance().bannerSplashId,
                            "BANNER_INLINE_SMALL_STYLE",
                            new AdListener2() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    // A banner click sets adLoaded, which holds the open ad and
                                    // the high interstitial back until the activity resumes after
                                    // the click.
                                    adLoaded = true;
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    super.onAdFailedToLoad(adError);
                                    Log.d("banner_splash", "Banner Ad Failed to Faoled : " + adError.getMessage());
                                    // Only the inner container is hidden on failure; llAdContainer
                                    // keeps its visibility.
                                    adContainer.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    View shimmerViewContainer = adContainer.findViewById(R.id.shimmer_container_banner);
                                    // The shimmer placeholder inside the container is hidden once
                                    // the real banner has loaded.
                                    shimmerViewContainer.setVisibility(View.GONE);
                                    Log.d("banner_splash", "Banner Ad onAdLoaded : ");
                                }
                            });
                }

            }

        }
    }

    /**
     * Timeline on the main looper: at 1500 ms the language native ads are preloaded, at 3000 ms
     * the banner loads, and at 5000 ms the click counter is set and the open-ad step runs. Posts
     * still pending are removed in onDestroy.
     */
    private void scheduleSplashTasks() {
        logFacebookEvent(); // Facebook :)
        Handler handler = mainHandler;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSplashBannerAd();
            }
        }, 3000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!PremiumManager.getInstance().isPurchased()) {
                    Log.e("TAG", "loadSplash: not purchase");
                    // Language native ads are preloaded only while languge_select is still "0".
                    // Passing false lets the outcome of the first ad chain into
                    // preloadLanguageNativeAdTwo.
                    if (SlideshowPrefs.getInstance(SplashActivity.this).getString("languge_select", "0").equalsIgnoreCase("0")) {
                        preloadLanguageNativeAdOne(false);
                    }
                } else {
                    Log.e("TAG", "loadSplash: purchase");
                }

            }
        }, 1500);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // Catches any exception, so a non-numeric value, or any other failure in this
                    // block, falls back to a counter of 2.
                    InterstitialClickManager.getInstance().setClickCounter(Integer.parseInt(SlideshowPrefs.getInstance(SplashActivity.this).getString("tag_click_intersial_ad_counter", "2")));
                    Log.e("TAG", "TAG_CLICK_INTERSIAL_AD_COUNTER: " + SlideshowPrefs.getInstance(SplashActivity.this).getString("tag_click_intersial_ad_counter", "2"));
                } catch (Exception e) {
                    InterstitialClickManager.getInstance().setClickCounter(2);
                }

                // The welcome native ad is preloaded only when flow_open_app_second is "1" and
                // first_time_open is no longer "0". In that case navigateNext opens
                // WelComeActivity.
                if (SlideshowPrefs.getInstance(SplashActivity.this).getString("flow_open_app_second", "0").equalsIgnoreCase("1") && !SlideshowPrefs.getInstance(SplashActivity.this).getString("first_time_open", "0").equalsIgnoreCase("0")) {
                    loadWelcomeNativeAd(SplashActivity.this);
                }


                // Either tag_all_ad_off "off" or splash_open_ads "0" skips the splash ad and
                // routes on right away. Every other case hands over to loadOpenAdByConfig.
                if (SlideshowPrefs.getInstance(SplashActivity.this).getString("tag_all_ad_off", "0").equals("off")
                        ||
                        SlideshowPrefs.getInstance(SplashActivity.this)
                                .getString("splash_open_ads", "1")
                                .equalsIgnoreCase("0")) {
                    Log.e("IsAdOff", "==>");
                    navigateNext();
                } else {
                    loadOpenAdByConfig();
                }

            }
        }, 5000);


    }

    /**
     * splash_open_ads chooses the ad. "1" loads the splash open ad and "2" the high interstitial.
     * "3" loads the open ad unless the IS_USER flag is set, and the interstitial if it is; "4" is
     * the reverse of "3". A value outside these four starts no splash ad here, and
     * preloadAppOpenAd runs after every branch.
     */
    private void loadOpenAdByConfig() {
        String adType = SlideshowPrefs
                .getInstance(this)
                .getString("splash_open_ads", "1");

        if (adType.equals("1")) {
            loadSplashInterstitial();
        } else if (adType.equals("2")) {

            // If a banner click already set adLoaded, the interstitial is not requested now;
            // pendingInterstitial makes onResume request it instead.
            pendingInterstitial = adLoaded;
            if (!adLoaded) {
                loadInterstitialHigh();
            }

        } else if (adType.equals("3")) {
            if (!AppDataPrefs.getFlag(MyApplication.getInstance(), "IS_USER")) {
                loadSplashInterstitial();
            } else {
                pendingInterstitial = adLoaded;
                if (!adLoaded) {
                    loadInterstitialHigh();
                }
            }
        } else if (adType.equals("4")) {
            if (!AppDataPrefs.getFlag(MyApplication.getInstance(), "IS_USER")) {
                pendingInterstitial = adLoaded;
                if (!adLoaded) {
                    loadInterstitialHigh();
                }
            } else {
                loadSplashInterstitial();
            }
        }

        preloadAppOpenAd();
    }

    @Override
    public ActivitySplashBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        MyApplication.getInstance().logEvent("splash_view", bundle);
        // Each app start counts one open; the main screen's sale banner reads this count.
        SlideshowPrefs slideshowPrefs = SlideshowPrefs.getInstance(this);
        // A stored count of 3 becomes 4. With no stored value the count starts from 0, so the
        // first launch stores 1.
        slideshowPrefs.putInt("how_many_time_open", slideshowPrefs.getInt("how_many_time_open", 0) + 1);

        setTransparentStatusBar(this);

        ((ActivitySplashBinding) binding).progressIndicator.setMax(15000);
        MyApplication.getInstance().currentActivity = this;

        Log.e("TAG_ACTIVE_PURCHASE", "- > " + PrefsStore.getInstance(this).getString("tag_active_purchase", "0"));
        // Hides both ad containers up front when the active-purchase flag is "1", so nothing shows
        // before the banner step, which then skips this case.
        if (Objects.equals(PrefsStore.getInstance(this).getString("tag_active_purchase", "0"), "1")) {
            LinearLayout llAdContainer = findViewById(R.id.llAdContainer);
            FrameLayout adContainer = findViewById(R.id.ad_view_container);
            llAdContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }
        // The value range and the duration are both 15000, matching the bar's max, so progress
        // tracks elapsed milliseconds; halfway through, it reads 7500.
        animator = ValueAnimator.ofInt(0, 15000);
        animator.setDuration(15000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ((ActivitySplashBinding) binding).progressIndicator.setProgress(animatedValue);
            }
        });
        animator.start();
        // Bound to the main looper before splashAdHelper.start, whose callback schedules the
        // timeline on this handler.
        mainHandler = new Handler(Looper.getMainLooper());

        splashAdHelper = new SplashAdHelper(this);
        splashAdHelper.start(isReady -> onSplashAdReady(isReady));

        applyGradientToText();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppUtils.applyActivitySettings(this);
        setLightSystemBars();

        Log.e("isAdSplashReady", " => " + isAdSplashReady);

        // The flag is cleared before showing, so the next resume does not call showAppOpenAd again
        // for the same ready signal.
        if (isAdSplashReady) {
            isAdSplashReady = false;
            showAppOpenAd();
        }

        if (pendingInterstitial) {
            // Cleared first, so only one resume re-requests the interstitial that adLoaded held
            // back.
            pendingInterstitial = false;
            loadInterstitialHigh();
        }

        AppSession.getInstance().resumeSplash();
    }

    public void logFacebookEvent() {
        AppEventsLogger.newLogger(this).logEvent("sentFriendRequest");

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Dropping pending posts before teardown keeps the timeline from loading ads or routing on
        // after destroy. Ad callbacks already in flight rely on their own isDestroyed checks.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setTransparentStatusBar(Activity activity) {
        // 1) Get the Window
        Window window = activity.getWindow();

        // 2) Clear translucent-status before tinting
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 3) Request full-color drawing of system bars
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 4) Tint the status bar to transparent
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lays content out under the status bar while keeping stable insets, so the transparent
        // bar shows the splash background.
        activity.getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Skipped only when splash_open_ads is "0". loadOpenAdByConfig calls it after starting the
     * splash ad, so an app-open ad is also requested through MyApplication.
     */
    void preloadAppOpenAd() {
        if (!SlideshowPrefs.getInstance(SplashActivity.this)
                .getString("splash_open_ads", "1")
                .equals("0")) {
            MyApplication.getInstance().loadAppOpenAd();

        }
    }

    /**
     * ui_splash "0" shows only the app layout. Any other value shows it for 1000 ms, then swaps to
     * the new layout and plays the slide-in.
     */
    public void setupSplashUi() {

        if (SlideshowPrefs.getInstance(this).getString("ui_splash", "0").equalsIgnoreCase("0")) {
            ((ActivitySplashBinding) binding).llSplashApp.setVisibility(View.VISIBLE);
            ((ActivitySplashBinding) binding).clNewSplash.setVisibility(View.GONE);

            applyGradientToText();

        } else {
            ((ActivitySplashBinding) binding).llSplashApp.setVisibility(View.VISIBLE);
            ((ActivitySplashBinding) binding).clNewSplash.setVisibility(View.GONE);

            applyGradientToText();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ActivitySplashBinding) binding).llSplashApp.setVisibility(View.GONE);
                    ((ActivitySplashBinding) binding).clNewSplash.setVisibility(View.VISIBLE);
                    playSlideInAnimation();
                }
            }, 1000);
        }
    }

    /**
     * On a first launch (first_time_open "0", onboarding not yet done) this opens LanguageActivity
     * without recording a time. Otherwise it stores the current time under time_interval, then opens WelComeActivity
     * or MainTranslateActivity depending on flow_open_app_second.
     */
    private void navigateNext() {
        // Both conditions are needed for the first-launch route. With onboarding done, the else
        // branch runs even while first_time_open is still "0".
        if (SlideshowPrefs.getInstance(this).getString("first_time_open", "0").equalsIgnoreCase("0")
                && !AppUtils.getSettings(this).getOnBoardingDone()) {
            startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
        } else {
            PrefsStore.getInstance(this).putLong("time_interval", System.currentTimeMillis());
            if (SlideshowPrefs.getInstance(this).getString("flow_open_app_second", "0").equalsIgnoreCase("1")) {
                startActivity(new Intent(SplashActivity.this, WelComeActivity.class));
            } else {
                startActivity(new Intent(SplashActivity.this, MainTranslateActivity.class));
            }
        }
        // The splash is done once it has routed on; Back must not return to it.
        finish();
    }

    /**
     * Every path ends in nativeStartSecondAd.setValue. It gets the loaded ad on success, and null on
     * failure or when native_start_second is "0".
     */
    public void loadWelcomeNativeAd(Activity activity) {

        Log.e("welcomeScreenSecond", "==>" + SlideshowPrefs.getInstance(activity).getString("native_start_second", "1"));
        int layoutId = R.layout.native_large;
        if (!SlideshowPrefs.getInstance(activity).getString("native_start_second", "1").equalsIgnoreCase("0")) {

            AdManager.getInstance().loadNativeAd(activity,
                    MyApplication.getInstance().nativeStartSecondId,
                    layoutId,
                    new AdListener2() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // A click starts a fresh load, whose result replaces the clicked ad in
                            // nativeStartSecondAd.
                            loadWelcomeNativeAd(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().nativeStartSecondAd.setValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@NonNull AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().nativeStartSecondAd.setValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull admodel.NativeAd nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().nativeStartSecondAd.setValue(nativeAd);
                        }
                    });
        } else {
            MyApplication.getInstance().nativeStartSecondAd.setValue(null);
        }
    }

    /**
     * isTwo is false on the timeline call and true for the reload after a click, so
     * preloadLanguageNativeAdTwo is chained from the first load only.
     */
    private void preloadLanguageNativeAdOne(Boolean isTwo) {
        if (!SlideshowPrefs.getInstance(this).getString("native_language_one", "1").equals("0")) {
            // The same key also picks the layout: "1" gives native_medium, "2" gives native_large,
            // and any other non-"0" value keeps native_medium. When the key is absent, the check
            // above reads "1" but this read gets "2", so native_large is used.
            @NonNull String language_id = SlideshowPrefs.getInstance(SplashActivity.this).getString("native_language_one", "2");
            Log.e("preLoadNativeAdLangugeOne", "preLoadNativeAdLangugeOne ==>" + language_id);
            int layoutId = R.layout.native_medium;
            if (language_id.equalsIgnoreCase("1")) {
                layoutId = R.layout.native_medium;
            } else if (language_id.equalsIgnoreCase("2")) {
                layoutId = R.layout.native_large;
            }

            AdManager.getInstance().loadNativeAd(this,
                    MyApplication.getInstance().nativeLanguageOneId,
                    layoutId,
                    new AdListener2() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            preloadLanguageNativeAdOne(true);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            Log.e("preLoadNativeAdLangugeOne", "==> onAdFailedToLoad " + language_id);
                            MyApplication.getInstance().nativeLanguageOneAd.setValue(null);
                            // Success and both failure callbacks all chain to the second ad, so
                            // its load starts only after the first one has settled.
                            if (!isTwo) {
                                preloadLanguageNativeAdTwo();
                            }
                        }

                        @Override
                        public void onAdFailedToShow(@NonNull AdError adError) {
                            super.onAdFailedToShow(adError);
                            Log.e("preLoadNativeAdLangugeOne", "==> onAdFailedToShow " + language_id);
                            MyApplication.getInstance().nativeLanguageOneAd.setValue(null);
                            if (!isTwo) {
                                preloadLanguageNativeAdTwo();
                            }
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull admodel.NativeAd nativeAd) {
                            Log.e("preLoadNativeAdLangugeOne", "==> onNativeAdLoaded " + language_id);
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().nativeLanguageOneAd.setValue(nativeAd);
                            if (!isTwo) {
                                preloadLanguageNativeAdTwo();
                            }
                        }
                    });
        } else {
            // With native_language_one set to "0", null is published, and on the first call the
            // second ad still loads.
            MyApplication.getInstance().nativeLanguageOneAd.setValue(null);
            if (!isTwo) {
                preloadLanguageNativeAdTwo();
            }
        }
    }

    void preloadLanguageNativeAdTwo() {
        if (!SlideshowPrefs.getInstance(this).getString("native_language_two", "1").equals("0")) {
            // As with the first ad, "1" selects native_medium and "2" native_large. An absent key
            // reads "1" above but "2" here, which gives native_large.
            @NonNull String language_id = SlideshowPrefs.getInstance(SplashActivity.this).getString("native_language_two", "2");
            Log.e("preLoadNativeAdLangugeTwo", "==>" + language_id);
            int layoutId = R.layout.native_medium;
            if (language_id.equalsIgnoreCase("1")) {
                layoutId = R.layout.native_medium;
            } else if (language_id.equalsIgnoreCase("2")) {
                layoutId = R.layout.native_large;
            }

            // The default "1" loads through loadNativeAdHighFloor with the high-floor and
            // all-price ids. Any other value uses a plain load with the single language-two id.
            // Both paths publish to nativeLanguageTwoAd in the same way.
            if (SlideshowPrefs.getInstance(SplashActivity.this).getString("native_language_two_high_all_price", "1").equalsIgnoreCase("1")) {
                Log.e("NativeLanguege", "HighFloor ==> true");
                AdManager.getInstance().loadNativeAdHighFloor(this,
                        MyApplication.getInstance().nativeLanguageTwoHighId,
                        MyApplication.getInstance().nativeLanguageTwoAllPriceId,
                        layoutId,
                        new AdListener2() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                // A click reloads only the second ad and does not touch the first
                                // one.
                                preloadLanguageNativeAdTwo();
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(null);
                            }

                            @Override
                            public void onAdFailedToShow(@NonNull AdError adError) {
                                super.onAdFailedToShow(adError);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(null);
                            }

                            @Override
                            public void onNativeAdLoaded(@NonNull admodel.NativeAd nativeAd) {
                                super.onNativeAdLoaded(nativeAd);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(nativeAd);
                            }

                        });
            } else {
                Log.e("NativeLanguege", "HighFloor ==> false");
                AdManager.getInstance().loadNativeAd(this,
                        MyApplication.getInstance().nativeLanguageTwoId,
                        layoutId,
                        new AdListener2() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                preloadLanguageNativeAdTwo();
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(null);
                            }

                            @Override
                            public void onAdFailedToShow(@NonNull AdError adError) {
                                super.onAdFailedToShow(adError);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(null);
                            }

                            @Override
                            public void onNativeAdLoaded(@NonNull admodel.NativeAd nativeAd) {
                                super.onNativeAdLoaded(nativeAd);
                                MyApplication.getInstance().nativeLanguageTwoAd.setValue(nativeAd);
                            }

                        });
            }


        } else {
            // native_language_two "0" publishes null and loads nothing.
            MyApplication.getInstance().nativeLanguageTwoAd.setValue(null);

        }
    }

    private void applyGradientToText() {
        Log.e("TAG", "setGradientText: call");
        // The gradient runs diagonally from (0, 0) to (text width, text size); for text measuring
        // 300 px at a 60 px size, it ends at (300, 60). CLAMP keeps the end colors beyond that
        // box.
        float textWidth = ((ActivitySplashBinding) binding).tvSplashAppName.getPaint().measureText(((ActivitySplashBinding) binding).tvSplashAppName.getText().toString());

        Shader textShader = new LinearGradient(0, 0, textWidth, ((ActivitySplashBinding) binding).tvSplashAppName.getTextSize(),
                new int[]{
                        Color.parseColor("#55D8F8"),
                        Color.parseColor("#7C4BEE")
                },
                null,
                Shader.TileMode.CLAMP);

        ((ActivitySplashBinding) binding).tvSplashAppName.getPaint().setShader(textShader);
    }

    /**
     * Shows the ready splash open ad through AppSession. Navigation waits for its onNextAction and
     * is skipped if the activity is already finishing or destroyed.
     */
    private void showAppOpenAd() {
        Log.e("AAAA", "showAdsOpenAppSplash");
        AppSession.getInstance().showSplashOpenAd(this, new AdListener2() {
            @Override
            public void onNextAction() {
                super.onNextAction();
                if (!isDestroyed() && !isFinishing()) {
                    navigateNext();
                }
            }
        });
    }
}
