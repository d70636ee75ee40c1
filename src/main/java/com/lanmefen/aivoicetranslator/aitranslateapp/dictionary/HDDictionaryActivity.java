/*
 * Dictionary search screen: the user types a word or speaks one, and searchWord shows a progress
 * bar and hands the word to DictionaryLauncher, which answers through the ListCallback methods.
 * onLoaded stores the list and sets pendingAction to 1, so navigateAfterResult passes the list to
 * HDDictionaryResultActivity, while onFail shows the empty layout again. A back press sets
 * pendingAction to 2 and may show an interstitial first, finishing only once it closes. onResume
 * reapplies localized texts, loads a banner chosen by a stored setting, and swaps the search UI
 * for a no-internet panel when no network is connected.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.dictionary;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.common.AppUtils;
import app.common.ListCallback;
import app.common.SlideshowPrefs;
import app.speech.BaseSpeechActivity;
import app.ui.binding.HdDictionaryBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import session.AppSession;

import ads.AdManager;

import lookup.DictionaryLauncher;

import adapter.DefinitionAdapter;
import adapter.ExamplesAdapter;
import adapter.RelatedWordAdapter;
import adapter.SynonymsAdapter;

import adcallback.AdListener2;

@AndroidEntryPoint
public final class HDDictionaryActivity extends HDDictionaryActivityBase implements BaseSpeechActivity.SpeechResultListener, ListCallback {
    public RelatedWordAdapter dictionaryRepository;
    public DefinitionAdapter historyRepository;
    public ExamplesAdapter speechHelper;
    public SynonymsAdapter wordSearchHelper;

    /**
     * Last list passed to onLoaded and read by navigateAfterResult when pendingAction is 1; it
     * stays null until a search succeeds.
     */
    List searchResults;
    private final String tag = "NewDictionaryActivity12";
    // 1 = open the results screen, 2 = finish the activity
    private int pendingAction = 0;

    /**
     * Static forwarders to private methods, called by the anonymous listeners in setupListeners.
     */
    static void hideKeyboardCompat(HDDictionaryActivity hdDictionaryActivity) {
        hdDictionaryActivity.hideKeyboard();
    }

    static void searchWordFor(HDDictionaryActivity hdDictionaryActivity, String string) {
        hdDictionaryActivity.searchWord(string);
    }

    static void openEnglishSearchCompat(HDDictionaryActivity hdDictionaryActivity) {
        hdDictionaryActivity.openEnglishSearch();
    }

    /**
     * Uses the edit text's window token with no flags; onPause also calls this so the keyboard
     * does not linger.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(((HdDictionaryBinding) getBinding()).editText.getWindowToken(), 0);
    }

    private void initDictionaryLayout() {
        // Registers this activity so speech results arrive in onTextRecognized.
        setSpeechListener(this);
    }

    private void loadBanner() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llAdContainer);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_view_container);
        // The stored value picks the banner: "0" hides both containers, "1" loads a small inline
        // banner with bannerAdId, and "2" loads a bottom collapsible banner with homeBannerAdId.
        // An unset value counts as "1", and any other value leaves the containers as they are.
        // This runs on every onResume.
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1").equals("0")) {
            linearLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off");
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1").equals("1")) {
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerAdId);
            AdManager.getInstance().loadInlineBanner(this, MyApplication.getInstance().bannerAdId, "BANNER_INLINE_SMALL_STYLE", new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + loadAdError.getMessage());
                    // A failed load hides the whole ad frame, including its shimmer placeholder.
                    frameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Only the shimmer placeholder is hidden, so the loaded ad stays visible in
                    // the frame.
                    frameLayout.findViewById(R.id.shimmer_container_banner).setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Banner Ad onAdLoaded : ");
                }
            });
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1").equals("2")) {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeBannerAdId);
            AdManager.getInstance().loadCollapsibleBanner(this, MyApplication.getInstance().homeBannerAdId, "bottom", new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : " + loadAdError.getMessage());
                    frameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    frameLayout.findViewById(R.id.shimmer_container_banner).setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ");
                }
            });
        }
    }

    private void setupListeners() {
        ((HdDictionaryBinding) getBinding()).editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
                // Action id 5 is EditorInfo.IME_ACTION_NEXT; any other action returns false so the
                // default editor handling still runs.
                if (i10 != 5) {
                    return false;
                }
                HDDictionaryActivity.hideKeyboardCompat(HDDictionaryActivity.this);
                // Input such as "   " trims to length 0 and only shows a toast; otherwise the
                // trimmed word is searched.
                if (((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText().toString().trim().length() == 0) {
                    Toast.makeText(HDDictionaryActivity.this, "Write Some Word First", Toast.LENGTH_SHORT).show();
                } else {
                    HDDictionaryActivity.searchWordFor(HDDictionaryActivity.this, ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText().toString().trim());
                }
                return true;
            }
        });
        ((HdDictionaryBinding) getBinding()).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("StringLength", "" + editable.length());
                // Once the field is emptied, the empty-state layout is shown again.
                if (editable.length() == 0) {
                    ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).clEmptyLayout.setVisibility(View.VISIBLE);
                    HDDictionaryActivity.this.applyTextSizeDp(0.0f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivClear.setVisibility(View.VISIBLE);
                ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivSearch.setVisibility(View.VISIBLE);
                ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivMicInput.setVisibility(View.GONE);
                Editable text = ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText();
                // The lines above show clear and search on every change; this check reverts to the
                // mic when the trimmed text is empty, for example after typing only spaces.
                if (String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0) {
                    ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivClear.setVisibility(View.GONE);
                    ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivSearch.setVisibility(View.GONE);
                    ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivMicInput.setVisibility(View.VISIBLE);
                }
            }
        });
        ((HdDictionaryBinding) getBinding()).ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the watcher, which brings back the mic button and
                // the empty layout.
                if (((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText() != null) {
                    ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText().clear();
                }
                AppUtils.hide(((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).ivClear);
            }
        });
        ((HdDictionaryBinding) getBinding()).ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same blank check as the keyboard action; any exception here is only logged.
                try {
                    HDDictionaryActivity.hideKeyboardCompat(HDDictionaryActivity.this);
                    if (((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText().toString().trim().length() == 0) {
                        Toast.makeText(HDDictionaryActivity.this, "Write Some Word First", Toast.LENGTH_SHORT).show();
                    } else {
                        HDDictionaryActivity.searchWordFor(HDDictionaryActivity.this, ((HdDictionaryBinding) HDDictionaryActivity.this.getBinding()).editText.getText().toString().trim());
                    }
                } catch (Exception e10) {
                    Log.e("Msg", String.valueOf(e10.getMessage()));
                }
            }
        });
        ((HdDictionaryBinding) getBinding()).ivMicInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mic button starts speech recognition in English.
                HDDictionaryActivity.openEnglishSearchCompat(HDDictionaryActivity.this);
            }
        });
        ((HdDictionaryBinding) getBinding()).imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the on-screen back icon takes the same
                // interstitial-then-finish path as the system back button.
                HDDictionaryActivity.this.onBackPressed();
            }
        });
        ((HdDictionaryBinding) binding).txtGoToSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system Wi-Fi settings from the no-internet panel; the connectivity
                // check in onResume runs again on return.
                HDDictionaryActivity.this.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        });
    }

    private void searchWord(String str) {
        ((HdDictionaryBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);
        // DictionaryLauncher reports back to this activity through onLoaded or onFail, and both
        // paths deal with the progress bar.
        DictionaryLauncher.search(str, this);
    }

    private void applyTexts() {
        // The locale is applied before the strings are read, so the title and hints follow the
        // chosen app language on each resume.
        AppUtils.applyAppLocale(this);
        ((HdDictionaryBinding) getBinding()).txtTitle.setText(getString(R.string.dictionary));
        ((HdDictionaryBinding) getBinding()).editText.setHint(getString(R.string.search_here));
        ((HdDictionaryBinding) getBinding()).tvPlaceholder.setHint(getString(R.string.search_for_english_words));
    }

    private void showInterstitialThenNext() {
        // The interstitial is shown only when "inter_all_new" is "1" and an ad id exists.
        // Otherwise navigation happens at once; with the ad, it waits for onAdClosed.
        if (!SlideshowPrefs.getInstance(this).getString("inter_all_new", "0").equals("1") || MyApplication.getInstance().interstitialAdId == null) {
            navigateAfterResult();
        } else {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAdId, new AdListener2() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    HDDictionaryActivity.this.navigateAfterResult();
                }
            });
        }
    }

    private void openEnglishSearch() {
        // The recognition language is fixed to English, and the result is delivered to
        // onTextRecognized.
        startSpeechRecognition("en");
    }

    public void applyTextSizeDp(float f10) {
        TypedValue.applyDimension(1, f10, getResources().getDisplayMetrics());
    }

    @Override
    public HdDictionaryBinding inflateBinding(LayoutInflater layoutInflater) {
        return HdDictionaryBinding.inflate(layoutInflater);
    }

    void navigateAfterResult() {
        // pendingAction 1 hides the progress bar, hands searchResults to the result activity
        // through a static setter on its companion, and starts it. Action 2 finishes the activity,
        // and 0 does nothing. The value is not reset here.
        int i10 = this.pendingAction;
        if (i10 == 1) {
            AppUtils.hide(((HdDictionaryBinding) getBinding()).progressBar);
            HDDictionaryResultActivity.Companion.setPendingItems(this.searchResults);
            startActivity(new Intent(this, HDDictionaryResultActivity.class));
        } else if (i10 == 2) {
            finish();
        }
    }

    @Override
    public void onLoaded(List list) {
        // Results and action are stored before navigateAfterResult reads them.
        this.searchResults = list;
        this.pendingAction = 1;
        navigateAfterResult();
    }

    @Override
    public void onBackPressed() {
        // A back press replaces any pending action with 2, so closing the ad finishes the activity
        // instead of opening results.
        this.pendingAction = 2;
        showInterstitialThenNext();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDictionaryLayout();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String str) {
        // The failure text is ignored; the user sees a fixed toast, the progress bar disappears
        // and the empty layout returns.
        Toast.makeText(this, "No Word Found", Toast.LENGTH_SHORT).show();
        ((HdDictionaryBinding) getBinding()).progressBar.setVisibility(View.GONE);
        AppUtils.show2(((HdDictionaryBinding) getBinding()).clEmptyLayout);
        applyTextSizeDp(0.0f);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTexts();
        setLightSystemBars();
        loadBanner();
        AppSession.getInstance().refreshSession();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // A null network info means no active network. A connection that is still forming counts
        // as online, so the search card is shown.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            ((HdDictionaryBinding) this.binding).lltMain.setVisibility(View.GONE);
            ((HdDictionaryBinding) this.binding).linNoInternet.setVisibility(View.VISIBLE);
            ((HdDictionaryBinding) this.binding).cvSearch.setVisibility(View.GONE);
        } else {
            ((HdDictionaryBinding) this.binding).lltMain.setVisibility(View.VISIBLE);
            ((HdDictionaryBinding) this.binding).linNoInternet.setVisibility(View.GONE);
            ((HdDictionaryBinding) this.binding).cvSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextRecognized(String str) {
        // An empty result puts a sorry message in the field, and setSelection(0) leaves the cursor
        // at the start.
        if (str.length() <= 0) {
            ((HdDictionaryBinding) getBinding()).editText.setText(getString(R.string.sorry_dictionary));
            ((HdDictionaryBinding) getBinding()).editText.setSelection(str.length());
            Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first space-separated word is used: "hello world" puts "hello" in the
            // field, moves the cursor after it to position 5 and searches it.
            List asList = Arrays.asList(str.split(" "));
            ((HdDictionaryBinding) getBinding()).editText.setText((CharSequence) asList.get(0));
            ((HdDictionaryBinding) getBinding()).editText.setSelection(((String) asList.get(0)).length());
            searchWord((String) asList.get(0));
        }
    }
}
