/*
 * Settings screen that logs an analytics event for each tap and then navigates, rates, shares,
 * opens the privacy page, or manages and restores subscriptions. Navigation goes through
 * pendingAction: a handler stores a code and then calls executePendingAction, either directly or,
 * for back, after an optional interstitial closes. onResume reloads the banner in the mode chosen
 * by a pref and swaps between the subscription card and the promotion banner by premium state.
 * Restoring purchases connects a fresh BillingClient, queries subscriptions, and updates the
 * "tag_active_purchase" pref and PremiumManager from the result.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.LoadAdError;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.FavouriteAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.LanguageActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity;

import app.common.AppUtils;
import app.common.SlideshowPrefs;
import app.ui.binding.SettingBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import dialog.InfoDialog;

import session.AppSession;

import ads.AdManager;

import premium.PremiumManager;

import prefs.PrefsStore;

import adcallback.AdListener2;

@AndroidEntryPoint
public final class SettingActivity extends BaseScreenActivity<SettingBinding> {
    /**
     * Navigation code read by executePendingAction: 1 dictionary, 2 favourites, 3 language, 4 main
     * translate. 0 and any other value do nothing.
     */
    private int pendingAction = 0;
    /**
     * Replaced with a newly built client on every restore attempt.
     */
    private BillingClient billingClient=null;
    /**
     * Codes 3 and 4 finish this screen after starting the target, so back won't return here. Codes
     * 1 and 2 keep it on the back stack.
     */
    private void executePendingAction() {
        if(pendingAction == 1) {
            startActivity(new Intent(this, HDDictionaryActivity.class));
        }
        else if(pendingAction == 2) {
            startActivity(new Intent(this, FavouriteAct.class));
        }
       else if(pendingAction == 3) {
            Intent x=new Intent(this, LanguageActivity.class);
            // Tells LanguageActivity it was opened from settings instead of from onboarding.
            x.putExtra("IS_FROM_SETTING",true);
            startActivity(x);
            finish();
        }
        else if(pendingAction == 4) {
            startActivity(new Intent(this, MainTranslateActivity.class));
            finish();
        }

    }


    /**
     * Called once from onCreate. The language row runs its action directly, with no interstitial,
     * unlike back.
     */
    private void setupListeners() {
        binding.llMangeRestoreSubscription.setOnClickListener(this::onRestoreClick);
        binding.llMangeYourSubscription.setOnClickListener(this::onManageSubscriptionClick);
        binding.rltRateUs.setOnClickListener(this::onRateClick);
        binding.txtTryPremium.setOnClickListener(this::onTryPremiumClick);
        binding.promotionBanner.setOnClickListener(this::onPromotionClick);
        binding.rltPrivacy.setOnClickListener(this::onPrivacyClick);
        binding.rltShare.setOnClickListener(this::onShareClick);
        binding.rltDisctionary.setOnClickListener(this::onDictionaryClick);
        binding.rltFav.setOnClickListener(this::onFavoriteClick);
        binding.rltLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             pendingAction=3;
                executePendingAction();

            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void onRestoreClick(View v) {
        MyApplication.getInstance().logEvent("settings_click_restore", new Bundle());
        restorePurchases();

    }

    private void onManageSubscriptionClick(View v) {
        MyApplication.getInstance().logEvent("settings_click_manage_subs", new Bundle());
        manageSubscription();
    }

    private void onRateClick(View v) {
        MyApplication.getInstance().logEvent("setting_rateus", new Bundle());
        rateApp();

    }

    private void onTryPremiumClick(View v) {
        MyApplication.getInstance().logEvent("setting_subs", new Bundle());
        startActivity(new Intent(this, PremiumActivity.class));
        // Passing 0 and 0 removes the transition animation; the promotion banner does the same
        // below.
        this.overridePendingTransition(0, 0);

    }

    private void onPromotionClick(View v) {
        MyApplication.getInstance().logEvent("setting_subs", new Bundle());
        startActivity(new Intent(this, PremiumActivity.class));
        this.overridePendingTransition(0, 0);

    }

    private void onPrivacyClick(View v) {
        MyApplication.getInstance().logEvent("setting_privacy_policy", new Bundle());
        AppUtils.openUrl(this, "https://privacy-policy.example/home");
    }

    private void onShareClick(View v) {
        MyApplication.getInstance().logEvent("setting_share", new Bundle());
        AppUtils.shareApp(this);
    }

    private void onDictionaryClick(View v) {
        MyApplication.getInstance().logEvent("setting_dictionary", new Bundle());
        pendingAction = 1;
        executePendingAction();
    }
    private void onFavoriteClick(View v) {
        MyApplication.getInstance().logEvent("setting_favorite", new Bundle());
        pendingAction=2;
        executePendingAction();
    }

    private static void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }




    /**
     * The mode comes from "collaps_banner_all_screen", which defaults to "1". "0" hides both
     * containers, "1" loads a small inline banner with bannerAdId, and "2" loads a bottom
     * collapsible banner with homeBannerAdId. Any other value leaves the layout untouched. Because
     * this runs from onResume, the banner reloads each time the screen returns.
     */
    private void loadBannerAd() {
        LinearLayout llAdContainer=findViewById(R.id.llAdContainer);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen","1").equals("0")){
            llAdContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off");
        }else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen","1").equals("1")){
            Log.d("BannerAdHome", "BANNER_ID : "+MyApplication.getInstance().bannerAdId);
            AdManager.getInstance().loadBanner(this,MyApplication.getInstance().bannerAdId,"BANNER_INLINE_SMALL_STYLE", new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("BannerAdHome", "Banner Ad Failed to Faoled : "+adError.getMessage());
                    // On failure the whole ad container is hidden so no empty shimmer stays on
                    // screen.
                    adContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    View shimmerContainer = adContainer.findViewById(R.id.shimmer_container_banner);
                    // On success only the shimmer placeholder inside the container is hidden,
                    // which leaves the loaded banner visible.
                    shimmerContainer.setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Banner Ad onAdLoaded : ");
                }
            });

        }else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen","1").equals("2")){
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : "+MyApplication.getInstance().homeBannerAdId);
            AdManager.getInstance().loadCollapsibleBanner(this,MyApplication.getInstance().homeBannerAdId,"bottom",new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : "+adError.getMessage());
                    adContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    View shimmerContainer = adContainer.findViewById(R.id.shimmer_container_banner);
                    shimmerContainer.setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ");

                }
            });

        }
    }

    /**
     * Same gate as other screens: the pref must be "1" and an interstitial must be loaded.
     * pendingAction is read only when the ad closes, so callers must set it before calling this.
     */
    private void showInterstitialThenExecute() {
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0").equals("1") && MyApplication.getInstance().interstitialAd != null) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdListener2() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                   executePendingAction();

                }
            });

        }else {
            Log.e("TAG", "showIntersialAd: not call in mainTranslate Activity");
            executePendingAction();

        }

    }

    /**
     * Tries the store app's market scheme first. If nothing handles it, it falls back to the web
     * listing for the same package name.
     */
    private final void rateApp() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }


    @Override
    public SettingBinding inflateBinding(LayoutInflater inflater) {
        return SettingBinding.inflate(inflater);
    }


    /**
     * Back always goes to the main translate screen and finishes this one (code 4), possibly after
     * an interstitial.
     */
    @Override
    public void onBackPressed() {
        MyApplication.getInstance().logEvent("setting_back", new Bundle());
        pendingAction = 4;
        showInterstitialThenExecute();

    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().logEvent("setting_view", new Bundle());
        setupListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadBannerAd();
        // Premium users see the subscription-management card; everyone else sees the promotion
        // banner instead.
        if (PremiumManager.getInstance().isPremium()) {
            binding.subCard.setVisibility(View.VISIBLE);
            binding.promotionBanner.setVisibility(View.GONE);
        } else {
            binding.subCard.setVisibility(View.GONE);
            binding.promotionBanner.setVisibility(View.VISIBLE);
        }
        refreshScreen();
        AppSession.getInstance().refresh();

    }

    /**
     * Opens the store's subscription account page with a VIEW intent.
     */
    public void manageSubscription() {
        Log.d("InAppPur", "Manage Subscription Call");

        if (PrefsStore.getInstance(this).getString("tag_active_purchase", "0").equalsIgnoreCase("1")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
        } else {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
        }
    }
    public void restorePurchases() {
      checkPurchaseHistory();
    }
    /**
     * Flow: build a client with pending purchases enabled, connect, and on a successful setup
     * query purchases of type "subs". Any setup or query code other than OK ends the restore with
     * no message to the user. A thrown exception is only logged.
     */
    private void checkPurchaseHistory() {
        Log.e("InAppPur", "checkPurchaseHistory : ");
        try {
            billingClient = BillingClient.newBuilder(this).setListener(SettingActivity::onPurchasesUpdated).enablePendingPurchases().build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (purchasesResult, purchases) -> {
                            if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (!purchases.isEmpty()) {
                                    // Each returned purchase is handled in turn. An auto-renewing
                                    // one sets premium and a flag of "1". A non-renewing one,
                                    // meaning cancelled but still listed, keeps premium but writes
                                    // "0" from the UI thread. With several purchases, later writes
                                    // override earlier ones.
                                    for (Purchase purchase : purchases) {
                                        if (purchase.isAutoRenewing()) {
                                            Log.i("btn_restore ", "->  Successfully.");
                                            // Toasts and dialogs are posted with runOnUiThread, so
                                            // they run on the main thread whichever thread
                                            // delivers the billing callback.
                                            runOnUiThread(this::showAlreadySubscribed);
                                            PrefsStore.getInstance(SettingActivity.this).putString("tag_active_purchase", "1");
                                            PremiumManager.getInstance().setPremium(true);
                                        } else {
                                            runOnUiThread(this::showCancelledSubscriptionInfo);
                                        }
                                    }
                                } else {
                                    runOnUiThread(() -> handleNoPurchase(purchasesResult));
                                }
                            }
                        });
                    }

                }

                private void showAlreadySubscribed() {
                    Toast.makeText(SettingActivity.this, "You are already subscribed", Toast.LENGTH_SHORT).show();
                }

                private void showCancelledSubscriptionInfo() {
                    PremiumManager.getInstance().setPremium(true);
                    PrefsStore.getInstance(SettingActivity.this).putString("tag_active_purchase", "0");
                    InfoDialog.newInstance(getString(R.string.you_can_use_pro_features_till_the_next_renewal_date_because_subscription_is_cancelled_but_not_yet_expired),
                                    getString(R.string.if_you_want_to_continue_using_pro_features_click_on_the_button_below_to_go_to_google_play_subscription_settings_to_resubscribe))
                            .show(getSupportFragmentManager(), "Subscription Info");
                }


                // Premium is always cleared. If a subscription name was stored earlier, a dialog
                // says the subscription may have expired and the active flag is left as is. With
                // no stored name, the flag is reset to "0" and a not-pro toast is shown.
                private void handleNoPurchase(BillingResult billingResult) {
                    PremiumManager.getInstance().setPremium(false);
                    Log.i("btn_restore ", "->  Oops, No purchase found.");
                    String is_purchase = PrefsStore.getInstance(SettingActivity.this).getString("tag_active_purchase", "0");
                    String name_purchase = PrefsStore.getInstance(SettingActivity.this).getString("tag_social_sub_active_name", "");
                    if (!name_purchase.equalsIgnoreCase("")) {
                        InfoDialog.newInstance(getString(R.string.there_is_a_problem_with_your_subscription_or_it_may_have_expired_if_expired_you_need_to_resubscribe_for_pro_membership),
                                        getString(R.string.click_on_the_button_below_to_go_to_google_play_subscription_settings_to_check_your_subscription_status))
                                .show(getSupportFragmentManager(), "Subscription Info");
                    } else {
                        PremiumManager.getInstance().setPremium(false);
                        PrefsStore.getInstance(SettingActivity.this).putString("tag_active_purchase", "0");
                        Toast.makeText(SettingActivity.this, getString(R.string.you_are_not_a_pro_user), Toast.LENGTH_SHORT).show();
                    }
                    Log.e("InAppPur", "--Inactive BillingResult: " + billingResult.getResponseCode());
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A dropped connection is only logged; the restore is not retried, so the user
                    // must tap restore again.
                    Log.e("InAppPur", "onBillingServiceDisconnected");

                }
            });

        } catch (Exception e) {
            Log.e("aa", e.getMessage());
        }
    }


}
