package com.lanmefen.aivoicetranslator.aitranslateapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import adcallback.AdListener2;
import admodel.NativeAd;
import ads.AdManager;
import app.common.AppDataPrefs;
import com.google.android.gms.ads.LoadAdError;
import premium.PremiumManager;
import store.KeyboardStatus;

/**
 * The application (the manifest's android:name). HiltBaseApplication builds the graph; this class
 * holds the app-wide state the screens share: ad unit ids and preloaded ads (the ads stand-in loads
 * none), click counters, flags, the current activity, and the keyboard's state as the system reports it.
 */
public class MyApplication extends HiltBaseApplication {
    private static MyApplication instance;

    // Ad unit ids; the ads stand-in loads nothing from any of them.
    public String bannerId = "";
    public String bannerAdId = "";
    public String homeBannerId = "";
    public String homeBannerAdId = "";
    public String homeScreenBannerId = "";
    public String homeScreenBannerAdId = "";
    public String nativeAdId = "";
    public String bannerSplashId = "";
    public String bannerSplashLabel = "";
    public String interSplashId = "";
    public String interSplashHighId = "";
    public String openSplashId = "";
    public String nativeStartSecondId = "";
    public String nativeLanguageOneId = "";
    public String nativeLanguageTwoId = "";
    public String nativeLanguageTwoHighId = "";
    public String nativeLanguageTwoAllPriceId = "";
    public String topAdUnitId = "";
    public String bottomAdUnitId = "";
    public String interstitialAdId = null;

    // Preloaded full-screen ads; null while none is loaded.
    public Object interstitialAd = null;
    public Object interstitialAllAd = null;
    public Object interAllNewAd = null;

    // Preloaded native ads, observed by the screens that show them; null (none loaded) until one loads.
    public final MutableLiveData<NativeAd> nativeAdLiveData = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> nativeAdData = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> mainNativeAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> phrasesNativeAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> keyboardNativeAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> nativeKeyboardAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> nativeLanguageOneAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> nativeLanguageTwoAd = new MutableLiveData<>(null);
    public final MutableLiveData<NativeAd> nativeStartSecondAd = new MutableLiveData<>(null);

    public int clickCount = 0;
    public int clickCounter = 0;
    public int actionCount = 0;
    public int copyCount = 0;
    public int languageClickCount = 0;
    public int onboardingFinishCount = 0;
    public int interstitialShownCount = 0;
    public long timeInterval = 0L;
    public long interstitialTimeInterval = 0L;

    public boolean isInterSplashHigh = false;
    public boolean isConversationUpdated = false;
    public boolean isOfflineGuide = false;
    public boolean isOfflineMode = false;
    public boolean showHistoryBadge = false;
    public boolean keyboardSetupComplete = false;
    public boolean translateAfterCrop = false;
    public Boolean useCurrentBitmap = null;
    public boolean showStepArrows = true;
    public String languageLogValue = "";

    public Activity currentActivity;
    public final BackPressTracker backPressTracker = new BackPressTracker();

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // ML Kit's own init provider runs on a device; the Robolectric host starts no providers.
        MlKitContext.initializeIfNeeded(this);
        PremiumManager.init(this);
    }

    public void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(this).logEvent(name, params);
    }

    public void imFireBaseAnalyticsEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void registerActivity(Activity activity) {
        currentActivity = activity;
    }

    /** Preloads the onboarding native ad; when none loads, its observers get null. */
    public void loadAds(Activity activity) {
        AdManager.getInstance().loadNativeAd(activity, nativeAdId, R.layout.native_large, new AdListener2() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                nativeAdLiveData.setValue(nativeAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                nativeAdLiveData.setValue(null);
            }
        });
    }

    /** The app-open ad comes from AppSession, which shows none here; nothing is preloaded. */
    public void loadAppOpenAd() {
    }

    /** A shown native ad is used up: the next screen waits for a new one. */
    public void onNativeAdShown(Activity activity) {
        nativeAdLiveData.setValue(null);
    }

    /** This app's keyboard is among the input methods the user turned on in the system settings. */
    public boolean isKeyboardAdded() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** This app's keyboard is the selected input method. */
    public boolean isKeyboardEnabled() {
        return KeyboardStatus.isKeyboardSelected(this);
    }

    /** Main's keyboard switch shows this: the keyboard-selected state. */
    public boolean getKeyboardActive() {
        return isKeyboardEnabled();
    }

    public boolean isKeyboardSwitchOn() {
        return isKeyboardEnabled();
    }

    /** Voice typing needs a speech recognizer on the device. */
    public boolean isVoiceSwitchOn() {
        return SpeechRecognizer.isRecognitionAvailable(this);
    }

    public boolean isKeyboardTranslateHidden() {
        return AppDataPrefs.getFlag(this, "KEYBOARD_TRANSLATE_HIDDEN");
    }

    /** Counts back presses on the screens that report them. */
    public static final class BackPressTracker {
        private int count;

        public void trackBackPress() {
            count++;
        }
    }
}
