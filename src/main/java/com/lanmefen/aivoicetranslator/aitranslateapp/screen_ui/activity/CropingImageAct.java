/*
 * Crop screen: it loads the image named by the "URI" extra into a crop view and offers rotate,
 * retake, cancel and confirm. A confirmed or captured crop is not put in the result intent; it is
 * handed to ImagePreviewAct through its companion, and then the screen finishes with RESULT_OK.
 * The back button and the back arrow go through exitWithInterstitialAd, which may show a
 * full-screen ad before finishing, while cancel finishes at once. Each onResume loads the banner
 * again based on the current preference value.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.LoadAdError;
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import ads.AdManager;
import app.ui.binding.CropImageBinding;
import app.common.AppUtils;
import app.common.SlideshowPrefs;
import adcallback.AdListener2;
import session.AppSession;
import app.speech.BaseSpeechActivity;

public final class CropingImageAct extends BaseSpeechActivity<CropImageBinding> {

    private final String logTag = "CropImageActivity12";
    /**
     * The angle grows by 90 on every tap and is never wrapped back, so five taps give 450. Each tap
     * turns the image by another 90 degrees.
     */
    private int rotationAngle;

    // "collaps_banner_all_screen": "0" hides the banner, "1" shows an inline banner, "2" a collapsible one
    private void loadBannerAd() {
        // With any preference value other than "0", "1" or "2", no branch runs and both containers
        // stay visible.
        LinearLayout adContainerLayout = findViewById(R.id.llAdContainer);
        FrameLayout frAdViewContainer = findViewById(R.id.ad_view_container);

        // The preference is read again in each branch, so a value that changes between reads could
        // skip every branch.
        if (SlideshowPrefs.getInstance(CropingImageAct.this).getString("collaps_banner_all_screen", "1").equals("0")) {

            adContainerLayout.setVisibility(View.GONE);
            frAdViewContainer.setVisibility(View.GONE);
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off");
        }else  if (SlideshowPrefs.getInstance(CropingImageAct.this).getString("collaps_banner_all_screen", "1").equals("1")) {
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerId);
            AdManager.getInstance().loadBanner(CropingImageAct.this, MyApplication.getInstance().bannerId, "BANNER_INLINE_SMALL_STYLE", new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + loadAdError.getMessage());
                    // On failure only the frame is hidden. The outer LinearLayout keeps its
                    // visibility.
                    frAdViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The shimmer placeholder sits inside the frame and is hidden once a real ad
                    // is ready to show.
                    View shimmerContainer = frAdViewContainer.findViewById(R.id.shimmer_container_banner);
                    shimmerContainer.setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Banner Ad onAdLoaded : ");
                }
            });
        }else  if (SlideshowPrefs.getInstance(CropingImageAct.this).getString("collaps_banner_all_screen", "1").equals("2")) {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeScreenBannerId);
            // Mode "2" uses homeScreenBannerId, docked at the bottom, while mode "1" uses
            // bannerId.
            AdManager.getInstance().loadCollapsibleBanner(CropingImageAct.this, MyApplication.getInstance().homeScreenBannerId, "bottom", new AdListener2() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : " + loadAdError.getMessage());
                    frAdViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    View shimmerContainer = frAdViewContainer.findViewById(R.id.shimmer_container_banner);
                    shimmerContainer.setVisibility(View.GONE);
                    Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ");
                }
            });
        }
    }

    @Override
    public CropImageBinding inflateBinding(LayoutInflater layoutInflater) {
        return CropImageBinding.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the ad path rather than finishing directly, so any interstitial shows
        // before the screen closes.
        exitWithInterstitialAd();
    }

    private final void rotateBy90() {
        rotationAngle += 90;
        ((CropImageBinding) getBinding()).cropImageView.rotateImage(90);
    }

    private final void setupTexts() {
        // The locale is applied first so the getString calls below resolve in the app's chosen
        // language.
        AppUtils.applyAppLocale(this);
        ((CropImageBinding) getBinding()).txtTitle.setText(getString(R.string.crop_image));
        ((CropImageBinding) getBinding()).tvRetake.setText(getString(R.string.retake));
        ((CropImageBinding) getBinding()).tvDone.setText(getString(R.string.confirm));
        ((CropImageBinding) getBinding()).tvRotate.setText(getString(R.string.rotate));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Logged once per creation with an empty parameter bundle.
        MyApplication.getInstance().logEvent("camera_crop_image",  new Bundle());

        setupTexts();


        Intent intent = getIntent();
        // A null intent and a missing extra are handled the same way.
        String uriString = intent != null ? intent.getStringExtra("URI") : null;

        if (uriString != null) {
            ((CropImageBinding) getBinding()).cropImageView.setImageUriAsync(Uri.parse(uriString));
        } else {
            AppUtils.showShortToast(this, "Some thing went wrong");
            // Leaving through onBackPressed may show an interstitial before finish. onCreate still
            // goes on to attach the listeners below.
            onBackPressed();
        }

        ((CropImageBinding) getBinding()).imgCapture.setOnClickListener(v -> {
            // When getCroppedImage returns null, nothing happens and the screen stays open.
            Bitmap outBitmap = ((CropImageBinding) getBinding()).cropImageView.getCroppedImage();
            if (outBitmap != null) {
                // The bitmap goes through a static holder because the result intent is empty. The
                // caller must read the pending bitmap after RESULT_OK.
                ImagePreviewAct.Companion.setPendingBitmap(outBitmap);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        ((CropImageBinding) getBinding()).llRetake.setOnClickListener(v -> {
            // Retake also closes the preview screen if one exists, so leaving here returns past
            // both screens.
            Activity prev = ImagePreviewAct.Companion.getInstance();
            if (prev != null) {
                prev.finish();
            }
            onBackPressed();
        });

        ((CropImageBinding) getBinding()).llRotate.setOnClickListener(v -> rotateBy90());

        ((CropImageBinding) getBinding()).imgBack.setOnClickListener(v -> {
            // Back clears translateAfterCrop, and so does close. Confirm sets it to true, and
            // imgCapture leaves it unchanged.
            MyApplication.getInstance().translateAfterCrop = false;
            onBackPressed();
        });

        ((CropImageBinding) getBinding()).tvCancel.setOnClickListener(v -> {
            // Cancel finishes directly, skipping the interstitial path used by back.
            MyApplication.getInstance().translateAfterCrop = false;
            finish();
        });

        ((CropImageBinding) getBinding()).tvDone.setOnClickListener(v -> {
            MyApplication.getInstance().logEvent("camera_translate",  new Bundle());
            // The flag is set before cropping. If the crop comes back null, it stays true while
            // the screen remains open.
            MyApplication.getInstance().translateAfterCrop = true;
            Bitmap outBitmap = ((CropImageBinding) getBinding()).cropImageView.getCroppedImage();
            if (outBitmap != null) {
                ImagePreviewAct.Companion.setPendingBitmap(outBitmap);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });



    }

    private void exitWithInterstitialAd() {

        // The ad shows only when "inter_all_new" equals "1" ignoring case (the default is "0") and
        // an ad is already loaded; otherwise the screen finishes at once.
        if (SlideshowPrefs.getInstance(CropingImageAct.this).getString("inter_all_new", "0").equalsIgnoreCase("1") && MyApplication.getInstance().interstitialAd!=null) {
            AdManager.getInstance().showInterstitial(CropingImageAct.this, MyApplication.getInstance().interstitialAd, new AdListener2() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // finish waits for onNextAction, so the screen closes only after the ad flow
                    // gives control back.
                    finish();
                }
            });
        }else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // These run on every resume, so the system bar style, session tracking and banner are
        // refreshed after returning from another screen.
        setDarkSystemBars();
        AppSession.getInstance().onScreenResumed();
        loadBannerAd();
    }
}
