/*
 * Runs a live camera screen that shows the back camera preview, reads text from analysis frames
 * with on-device recognition and draws the found blocks over the preview; it also takes photos,
 * opens gallery images, picks or swaps the input and output languages and shows a banner.
 * startCamera asks CameraX for a provider, and bindCameraUseCases binds preview, capture and
 * analysis to this activity's lifecycle. Each frame goes from FrameAnalyzer to processBitmap,
 * which runs recognition with the input language's script, and then to displayTextBlocks, which
 * fills frameTextView. The busy flag is shared by the analyzer thread and the recognition
 * callbacks so that only one frame is in flight, and frameBitmap holds the frame size that the
 * overlay scaling divides by. Leaving the screen, choosing a language from navigateByMode and
 * previewing a photo all set pendingAction, then call showInterstitialThenNavigate, which may
 * defer navigateByMode until an interstitial closes.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.ImageConvertUtils
import com.google.mlkit.vision.text.Text
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel

import adcallback.AdListener2
import ads.AdManager
import app.ui.binding.CameraLiveBinding
import app.adapter.LanguagePrefs
import app.adapter.TranslateLocaleHelper
import app.helper.PermissionHelper
import premium.PremiumManager
import session.AppSession
import prefs.PrefsStore
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraLiveActivity : CameraLiveActivityHiltBase() {
    /**
     * Set by bindCameraUseCases and stays null if binding fails; the flash toggle touches the
     * torch and flash mode only when this is bound and reports a flash unit.
     */
    private var camera: Camera? = null

    /**
     * Uri of the last photo saved by takePhoto; navigateByMode opens it in ImagePreviewAct when
     * pendingAction is 3.
     */
    @JvmField
    var capturedImageUri: Uri? = null

    /**
     * Runs FrameAnalyzer.analyze on one thread. startCamera creates a new one on every resume, and
     * onPause and onDestroy shut it down.
     */
    private var analysisExecutor: ExecutorService? = null

    /**
     * While true, analyze closes incoming frames without reading them, so at most one frame is
     * being recognized and drawn at a time.
     */
    private var busy = false
    /**
     * Chooses in displayTextBlocks between inflated TextViews placed with margins and
     * TextBlockView children that draw on their own canvas.
     */
    private var drawOverlay = false

    /**
     * Latest upright frame from the analyzer. Its width and height divide the view or canvas size
     * in both overlay paths, so it must be set before any block is drawn.
     */
    private var frameBitmap: Bitmap? = null
    /**
     * Compressed copy of the current frame, written on the IO coroutine in processBitmap.
     */
    private var processedBitmap: Bitmap? = null
    /**
     * Folder chosen in initState; takePhoto writes its JPEG files here.
     */
    private var outputDirectory: File? = null
    private var lastCaptureTime = 0L

    // ================= BANNER ADS =================
    private var adView: AdView? = null

    /**
     * Built in bindCameraUseCases before the camera is bound; takePhoto re-enables the button and
     * returns while this is still null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * onResume resets this to ON together with the flash_off label and the light-off icon, and the
     * imgLight click toggles it.
     */
    private var flashState = FlashState.ON

    private val logTag: String = "NewOfflineLiveCamActivity"

    /**
     * Set just before showInterstitialThenNavigate, so that navigateByMode, which may run later
     * from the ad's dismiss callback, still knows which screen to open.
     */
    var pendingAction: Int = 0

    private var itemList: List<Any> = ArrayList()

    /**
     * Supplies the layout binding that the rest of the activity reaches through binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): CameraLiveBinding {
        return CameraLiveBinding.inflate(inflater)
    }

    /**
     * Back goes through the interstitial path with pendingAction 4, so navigateByMode finishes the
     * activity either at once or after the ad is dismissed.
     */
    override fun onBackPressed() {
        MyApplication.instance().logEvent("camera_back", Bundle())
        pendingAction = 4
        showInterstitialThenNavigate()
    }

    /**
     * Looks up the stored input and output codes in the offline list held by AssetLoader. A null
     * code or one missing from the list gives a null name, and the TextView then shows empty text.
     */
    private fun updateLanguageLabels() {

        binding.txtLngInput.text = AppUtils.getSettings(this).inputLanguageCode()
            ?.let { findLanguageByCode(it) }?.name

        binding.txtLngOutput.text = AppUtils.getSettings(this).outputLanguageCode()
            ?.let { findLanguageByCode(it) }?.name

        // Country names become drawable names with spaces replaced by underscores, for example
        // "New Zealand" becomes "New_Zealand".
        val flagName =
            findLanguageByCode(AppUtils.getSettings(this).outputLanguageCode())?.country?.replace(
                " ",
                "_"
            )
        AppUtils.getDrawableId(this, flagName)

        val inputFlagName =
            findLanguageByCode(AppUtils.getSettings(this).inputLanguageCode())?.country?.replace(
                " ",
                "_"
            )
        AppUtils.getDrawableId(this, inputFlagName)
    }

    /**
     * Called once from onCreate, after initState has loaded the settings these listeners read and
     * write.
     */
    private fun setupClickListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgBackNoInternet.setOnClickListener {
            onBackPressed()
        }

        // Opens the system Wi-Fi settings from the no-internet panel.
        binding.txtGoToSetting.setOnClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }


        // The capture flow continues in takePhoto, which disables this button until the file is
        // saved or the save fails.
        binding.imgCapture.setOnClickListener {
            MyApplication.instance().logEvent("camera_button", Bundle())
            MyApplication.instance().actionCount++
            takePhoto()
        }

        // The label and icon change first. The camera is touched only when bound, and because
        // imageCapture is assigned before binding, a non-null camera means imageCapture is set
        // too.
        binding.imgLight.setOnClickListener {
            MyApplication.instance().logEvent("camera_flash", Bundle())
            if (flashState == FlashState.ON) {
                flashState = FlashState.OFF
                binding.txtFlash.text = getString(R.string.flash_on)
                binding.imgLight.setImageResource(R.drawable.new_ic_light_on)
                binding.imgLight.invalidate()
                if (camera != null && camera!!.cameraInfo.hasFlashUnit()) {
                    camera!!.cameraControl.enableTorch(false)
                    imageCapture!!.flashMode = 1
                }
            } else {
                flashState = FlashState.ON
                binding.txtFlash.text = getString(R.string.flash_off)
                binding.imgLight.setImageResource(R.drawable.new_ic_light_off)
                binding.imgLight.invalidate()
                if (camera != null && camera!!.cameraInfo.hasFlashUnit()) {
                    imageCapture!!.flashMode = 2
                }
            }
        }

        // disableClickTemporarily blocks quick repeat taps. The permission checked depends on the
        // API level: READ_EXTERNAL_STORAGE below 33 (TIRAMISU) and READ_MEDIA_IMAGES from 33 on.
        binding.ivGallery.setOnClickListener {
            MyApplication.instance().logEvent("camera_image", Bundle())
            AppUtils.disableClickTemporarily(it)
            val permission =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_EXTERNAL_STORAGE
                else
                    Manifest.permission.READ_MEDIA_IMAGES

            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // A GET_CONTENT request for any image type; imagePickerLauncher forwards the
                // returned Uri to ImagePreviewAct.
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                imagePickerLauncher.launch(intent)

            } else {
                // When access is missing, PermissionHelper asks first, and the picker is launched
                // from the requestStoragePermission callback only after PermissionHelper reports a
                // grant.
                PermissionHelper(this, "storage") { isGranted ->
                    if (isGranted) {
                        requestStoragePermission { isSuccess ->
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_GET_CONTENT
                            imagePickerLauncher.launch(intent)
                        }
                    }
                }

            }

        }
        // Stores the dismissal in settings, so later visits can read it through the settings
        // object, and hides the panel now.
        binding.ivCloseInfo.setOnClickListener {
            MyApplication.instance().actionCount++
            AppUtils.getSettings(this).setInfoDismissed(true)
            AppUtils.hide(binding.info)
        }
        // Language Selection
        binding.lltInputLng.setOnClickListener(object : View.OnClickListener {
            // Each language listener keeps its own timestamp. A tap within 2000 ms of the last
            // accepted one is ignored; for example, taps at 10000 and 11500 ms elapsed differ by
            // 1500, so the second returns early. The event is logged before this check, so every
            // tap is logged.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                MyApplication.instance().logEvent("camera_language", Bundle())
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                lastClickTime = SystemClock.elapsedRealtime()
                pendingAction = 1
                MyApplication.instance().actionCount++
                LanguagePrefs.setSelectingOutput(false)
                // The same launcher handles both the language screen and the gallery. RESULT_OK
                // refreshes the labels, and only a result that carries a data Uri opens the
                // preview.
                imagePickerLauncher.launch(
                    Intent(
                        this@CameraLiveActivity,
                        TranslatoreLangugeSelectionActivity::class.java
                    )
                )
            }
        })

        binding.lltOutputLng.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                MyApplication.instance().logEvent("camera_language", Bundle())
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                lastClickTime = SystemClock.elapsedRealtime()
                pendingAction = 2
                MyApplication.instance().actionCount++
                LanguagePrefs.setSelectingOutput(true)
                imagePickerLauncher.launch(
                    Intent(
                        this@CameraLiveActivity,
                        TranslatoreLangugeSelectionActivity::class.java
                    )
                )
            }
        })

        // Swaps the previous pair and the current pair in settings. For example, input "en" and
        // output "fr" become input "fr" and output "en", and then the labels are refreshed.
        binding.imgSwapLng.setOnClickListener {
            MyApplication.instance().actionCount++
            val input = AppUtils.getSettings(this).getPrevInput()
            AppUtils.getSettings(this).setPrevInput(AppUtils.getSettings(this).getPrevOutput())
            AppUtils.getSettings(this).setPrevOutput(input)
            // swap settings
            val newOutput = AppUtils.getSettings(this).inputLanguageCode()
            AppUtils.getSettings(this).setInputLang(AppUtils.getSettings(this).outputLanguageCode())
            AppUtils.getSettings(this).setOutputLang(newOutput)
            updateLanguageLabels()
        }
    }


    /**
     * Inflated with no parent, so the root's XML layout params are not applied and the caller must
     * set FrameLayout params; the cast needs the layout root to be a TextView.
     */
    private fun inflateTextView(text: String): TextView {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_custom_textview, null)
        return (view as TextView).apply {
            setText(text)
        }
    }

    /**
     * Builds a black-on-white label sized from the block box and used by the canvas path. The
     * padding is zero so the text begins right at the block's translated origin.
     */
    private fun createTextViewForBlock(text: String, block: Text.TextBlock): TextView {
        val textView = TextView(this)
        Log.d(logTag, "createTextViewForBlock========================================$text")
        textView.text = text // set the text of the TextView to the recognized text
        textView.setTextColor(
            ContextCompat.getColor(
                this@CameraLiveActivity,
                android.R.color.black
            )
        ) // set the text color of the TextView
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // Calculate text size based on block size
        val textSize = calculateTextSize(block)
        Log.d(logTag, "createTextViewForBlock========================================")
        Log.d(logTag, "createTextViewForBlock: $textSize")
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, max(7f, textSize))
        textView.setPadding(0, 0, 0, 0)
        return textView
    }

    // ================= BANNER ADS =================
    private fun createAdSize(layout: FrameLayout): AdSize {

        // Measures the screen into outMetrics so that both the density and a fallback width are
        // available.
        val outMetrics = DisplayMetrics()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager?

        wm?.defaultDisplay?.getMetrics(outMetrics)

        val density = outMetrics.density

        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        val widthPx = if (layout.width == 0) {
            outMetrics.widthPixels.toFloat()
        } else {
            layout.width.toFloat()
        }

        // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75 gives
        // 392 dp.
        val adWidth = (widthPx / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            adWidth
        )
    }

    /**
     * Creates a new banner for the container. It is added to the container only after onAdLoaded,
     * which first clears any earlier child, and a failed load hides the container.
     */
    fun loadAdView(
        container: FrameLayout,
        adUnitId: String,
        btype: String
    ) {

        adView?.destroy()
        adView = AdView(this)
        adView!!.setAdSize(createAdSize(container))
        adView!!.setAdUnitId(adUnitId)


        adView!!.adListener = object : com.google.android.gms.ads.AdListener() {

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("DSSSSSSS", "onAdLoaded")
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                container.visibility = View.GONE
                Log.d("DSSSSSSS", "onAdFailedToLoad")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("DSSSSSSS", "Splash banner Click")
            }
        }

        // Maps the banner type to the collapsible side: "1" gives "bottom", "2" gives "top", and
        // any other value gives "bottom".
        val collapsibleGravity = when {
            btype.equals("1", true) -> "bottom"
            btype.equals("2", true) -> "top"
            else -> "bottom"
        }

        loadBanner(collapsibleGravity)
    }

    /**
     * Adds the "collapsible" extra for the AdMob adapter and loads the request; adView must
     * already have been created by loadAdView.
     */
    private fun loadBanner(gravity: String) {

        val extras = Bundle()
        extras.putString("collapsible", gravity)

        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adView!!.loadAd(adRequest)
    }

    /**
     * Uses an app-named folder in the first external media directory. It returns filesDir when
     * there is no such directory or when mkdirs could not create it.
     */
    private fun getOutputDirectory(): File? {
        Log.e("TAG", "getOutputDirectory: call")

        val mediaDir = externalMediaDirs.firstOrNull()

        val directory = if (mediaDir != null) {
            File(mediaDir, resources.getString(R.string.app_name)).also { it.mkdirs() }
        } else {
            null
        }

        return if (directory != null && directory.exists()) {
            Log.e(
                "TAG",
                "getOutputDirectory: call file : $directory  file2 : $mediaDir"
            )
            directory
        } else filesDir
    }

    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data // Intent
            updateLanguageLabels()
        }
        Log.e("AAAAA", "a ==> " + result.resultCode)
        if (result.resultCode == RESULT_OK) {
            val returnUri = result.data!!.data
            Log.e("AAAAA", "==> $returnUri")
            if (returnUri != null) {
                startActivity(
                    Intent(
                        this@CameraLiveActivity,
                        ImagePreviewAct::class.java
                    ).putExtra("URI", returnUri.toString())
                )
            }
        }
    }

    private fun initState() {
        if (AppUtils.getSettings(this).shouldShowInfo()) {
            AppUtils.hide(binding.info)
        }

        // flash okunu başta ışıksız göster
        binding.imgLight.setImageResource(R.drawable.new_ic_light_off)

        // çıktı dizinini hazırla
        outputDirectory = getOutputDirectory()

        // diller label'larını güncelle
        updateLanguageLabels()

        // Fills the offline language list that findLanguageByCode, and through it the labels and
        // processBitmap, search.
        AssetLoader.setOfflineLanguages(
            AssetLoader.loadOfflineLanguages(this)
        )
    }

    /**
     * Runs on every resume, so a premium change since the last visit hides both banner rows. With
     * the remote value "2", llAdView is shown and the top unit loads into adViewContainerTop with
     * a "top" collapsible side. With "1", llAdViewTop is shown and the bottom unit loads into
     * adViewContainerBottom. For any value other than "0", "1" or "2", nothing loads and
     * visibility is left unchanged.
     */
    private fun updateBannerVisibility() {
        val bannerType =
            SlideshowPrefs.getInstance(this).getString("collaps_banner_camera_position", "1")
        Log.e("HDCameraLiveActivity", "==> " + PremiumManager.instance().isPremium())
        if (PremiumManager.instance().isPremium()) {
            binding.llAdView.visibility = View.GONE
            binding.llAdViewTop.visibility = View.GONE
            return
        }

        if (bannerType.equals("0", ignoreCase = true)) {
            binding.llAdView.visibility = View.GONE
            binding.llAdViewTop.visibility = View.GONE

        } else if (bannerType.equals("2", ignoreCase = true)){
            binding.llAdView.visibility = View.VISIBLE
            binding.llAdViewTop.visibility = View.GONE

            loadAdView(
                binding.adViewContainerTop,
                MyApplication.instance().topAdUnitId,
                bannerType
            )
        }else if (bannerType.equals("1", ignoreCase = true)) {
            binding.llAdViewTop.visibility = View.VISIBLE
            binding.llAdView.visibility = View.GONE
            Log.e("HDCameraLiveActivity", "==> llAdViewTop $bannerType")
            loadAdView(
                binding.adViewContainerBottom,
                MyApplication.instance().bottomAdUnitId,
                bannerType
            )
        }

    }

    // Utility Functions
    fun findLanguageByCode(code: String?): LngOfflineModel? {
        // A linear search by exact code that returns the first match or null; a null code matches
        // only an entry whose code is null.
        return AssetLoader.getOfflineLanguages().firstOrNull { it.code == code }
    }

    /**
     * setupTexts runs first so the app locale is applied before strings are read, and initState
     * runs before the listeners that depend on its settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.instance().logEvent("camera_view", Bundle())

        setupTexts()
        initState()
        setupClickListeners()
    }

    /**
     * Applies the app locale before getString so that both texts come from the selected language's
     * resources.
     */
    private fun setupTexts() {
        AppUtils.applyAppLocale(this)

        binding.txtTitle.text = getString(R.string.camera_translation)
        binding.tcxText.text =
            getString(R.string.point_the_camera_at_the_text_and_take_shot_to_scan_and_translate_the_text)
    }

    /**
     * Shows the interstitial only when the remote value "inter_all_new" is "1" and an ad is held.
     * In that case navigateByMode runs from onAdDismissed; otherwise it runs at once. The shown
     * counter goes up on both paths.
     */
    private fun showInterstitialThenNavigate() {
        val currentTime = System.currentTimeMillis()

        PrefsStore.getInstance(this).putLong("time_interval", MyApplication.instance().timeInterval)

        if (SlideshowPrefs.getInstance(this)
                .getString("inter_all_new", "0") == "1" &&
            (MyApplication.instance().interstitialAd != null)
        ) {
            AdManager.instance().showInterstitial(
                this@CameraLiveActivity,
                MyApplication.instance().interstitialAd,
                object : AdListener2() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        navigateByMode()
                    }
                }
            )
        } else {
            navigateByMode()
        }

        MyApplication.instance().interstitialShownCount++
    }


    /**
     * Stops frame analysis while the screen is hidden; startCamera creates a fresh executor on the
     * next resume.
     */
    override fun onPause() {
        super.onPause()
        analysisExecutor!!.shutdown()
    }

    /**
     * Each resume resets the flash UI, refreshes the session and banner, and rebinds the camera
     * through startCamera.
     */
    override fun onResume() {
        super.onResume()
        setDarkSystemBars()
        AppSession.instance().refresh()
        updateBannerVisibility()

        binding.txtFlash.text = getString(R.string.flash_off)
        flashState = FlashState.ON
        binding.imgLight.setImageResource(R.drawable.new_ic_light_off)
        startCamera()

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        if (networkInfo != null) {
            networkInfo.isConnectedOrConnecting
        }
    }

    /**
     * Releases the banner and the analyzer thread; calling shutdown again on an executor that is
     * already shut down has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        analysisExecutor?.shutdown()
    }

    /**
     * No permission request is made here; without the camera permission the activity shows a toast
     * and closes.
     */
    override fun onStart() {
        super.onStart()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(this, "Please Allow Camera Permission", Toast.LENGTH_SHORT).show()
            finish()

        }
    }

    /**
     * Divides the smaller of the box width and the per-line height by 5, with a floor of 8. Blocks
     * with one or two lines use a divisor of 1, and larger blocks use the line count minus one.
     * The height division is integer division: a 400x120 box with 4 lines gives min(400, 40) / 5 =
     * 8, and a 300x200 single-line box gives 200 / 5 = 40.
     */
    private fun calculateTextSize(block: Text.TextBlock): Float {
        val bounds = block.boundingBox!!
        val blockWidth = bounds.right - bounds.left
        val blockHeight = bounds.bottom - bounds.top
        val lines = if (block.lines.size > 2)
            block.lines.size - 1
        else
            1 // Adjust as needed for line spacing
        Log.d(logTag, "drawTextViewOnFrameLayout setDynamicTextSize: ${block.text}")
        return (min(
            blockWidth,
            blockHeight / lines
        ) / 5.0f).let {
            if (it < 8.0f) 8.0f else it
        }
    }

    /**
     * Maps the block box from frame pixels to frameTextView pixels with separate width and height
     * ratios. For example, a 480-px-wide frame shown in a 1080-px view gives a ratio of 2.25, so
     * left 100 becomes leftMargin 225. The params keep the unscaled box width and height.
     */
    fun drawTextViewOverlay(text: String, block: Text.TextBlock) {
        val textView = inflateTextView(text)
        Log.d(logTag, "drawTextViewOnFrameLayout: ")
        val blockBounds = block.boundingBox ?: return // Exit if block bounds are null (unexpected)
        val layoutParams =
            FrameLayout.LayoutParams(blockBounds.width(), blockBounds.height()).apply {
                binding.frameTextView.getDrawingRect(Rect())
                val widthScale =
                    binding.frameTextView.width.toFloat() / frameBitmap!!.width
                val heightScale =
                    binding.frameTextView.height.toFloat() / frameBitmap!!.height
                leftMargin = ((block.boundingBox?.left ?: 0) * widthScale).toInt()
                topMargin = ((block.boundingBox?.top ?: 0) * heightScale).toInt()
                rightMargin = ((block.boundingBox?.right ?: 0) * widthScale).toInt()
            }

        // Calculate text size based on block size
        val textSize = calculateTextSize(block)
        Log.d(logTag, "drawTextViewOnFrameLayout: $textSize")
        // The textSize property takes sp, so the value from calculateTextSize is used as sp here.
        textView.textSize = textSize
        textView.layoutParams = layoutParams

        Log.d(logTag, "drawTextViewOnFrameLayout: ${textView.textSize}")
        // Launch coroutine on Main dispatcher for UI manipulation
        CoroutineScope(Dispatchers.Main).launch {
            // Post view to the frame layout
            binding.frameTextView.addView(textView) }
    }

    /**
     * Measures with UNSPECIFIED so the label takes its natural text size. The canvas is then moved
     * to the scaled block origin and rotated by the first line's angle, and save and restore keep
     * that transform from leaking into the rest of the view's drawing.
     */
    fun drawTextBlockOnCanvas(
        canvas: Canvas,
        text: String,
        block: Text.TextBlock,
    ) {
        val blockBounds = block.boundingBox
        val textView = createTextViewForBlock(text, block)
        textView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
        val rotation = block.lines.firstOrNull()?.angle ?: 0.0f
        textView.rotation = rotation
        // Calculate scaling factors based on the size of the original bitmap and the canvas
        val widthScale = canvas.width.toFloat() / frameBitmap!!.width
        val heightScale = canvas.height.toFloat() / frameBitmap!!.height

        // Translate the canvas to the block position scaled to the canvas
        val translateX = if (blockBounds != null) blockBounds.left * widthScale else 0.0f
        val translateY = if (blockBounds != null) blockBounds.top * heightScale else 0.0f

        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.rotate(textView.rotation)
        textView.draw(canvas)
        canvas.restore()
    }

    /**
     * Added to frameTextView without params, so FrameLayout gives it MATCH_PARENT in both
     * directions. Its canvas therefore has the frame's size, which is why the scaling divides the
     * canvas size by the bitmap size.
     */
    private inner class TextBlockView(private val textBlock: Text.TextBlock) :
        View(this@CameraLiveActivity) {
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Get the text from the block
            val text = textBlock.text
            drawTextBlockOnCanvas(
                canvas,
                text,
                textBlock
            )

        }
    }

    /**
     * Clears the old overlay, then waits for the provider; the listener runs on the main executor
     * so binding happens on the main thread.
     */
    private fun startCamera() {
        // Ensure the frameTextView layout is initially empty
        binding.frameTextView.removeAllViews()
        analysisExecutor = Executors.newSingleThreadExecutor() // Create a single-threaded executor
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        Log.d(logTag, "startCamera: ")
        cameraProviderFuture.addListener(Runnable {
            bindCameraUseCases(
                this@CameraLiveActivity,
                cameraProviderFuture,

                )
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Called from the provider listener, so get() returns the completed provider. If get() throws,
     * the provider stays null, and the failure inside the try block is caught and logged.
     */
    fun bindCameraUseCases(
        activity: CameraLiveActivity,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    ) {
        Objects.requireNonNull(
            activity
        )
        val TAG = "NewOfflineLiveCamActivity"
        Log.d(TAG, "startCamera: 1")
        var cameraProvider: ProcessCameraProvider? = null
        try {
            cameraProvider = cameraProviderFuture.get()
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }
        // Set up the camera preview

        // -------------------------------- Preview ------------------------------------------------
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(
            activity.binding.camView.surfaceProvider
        )
        Log.d(TAG, "startCamera: 2")

        // Set up the image capture use case
        activity.imageCapture =
            ImageCapture.Builder().build()

        // -------------------------------- ImageAnalyses ------------------------------------------
        val imageAnalysis = ImageAnalysis.Builder().build()
        Log.d(TAG, "startCamera: 3")

        // Each upright frame replaces frameBitmap before processBitmap, so the overlay that is
        // drawn later scales against the frame it came from. The average brightness value is
        // ignored.
        imageAnalysis.setAnalyzer(
            activity.analysisExecutor!!,
            FrameAnalyzer(activity)
            { _, myBitmap ->
                frameBitmap = myBitmap
                if (frameBitmap != null) {
                    Objects.requireNonNull(activity)
                    Log.e(TAG, "myBitmap not null")
                }
                processBitmap(frameBitmap)
            })
        val cameraSelector =
            CameraSelector.DEFAULT_BACK_CAMERA
        // unbindAll runs first so that the rebind on every resume does not add use cases on top of
        // those already bound.
        try {
            // Unbind any bound use cases before rebinding
            cameraProvider!!.unbindAll()

            // Bind the camera with the lifecycle and use cases
            activity.camera =
                cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    preview,
                    activity.imageCapture,
                    imageAnalysis
                )
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }


    /**
     * The button stays disabled until the save callback runs. The file name uses a millisecond
     * timestamp in Locale.US with the pattern year-month-day-hour-minute-second-millis, so two
     * shots in the same second still get different names.
     */
    private fun takePhoto() {
        lastCaptureTime = System.currentTimeMillis()
        binding.imgCapture.isEnabled = false
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: run {
            binding.imgCapture.isEnabled = true
            return
        }

        // Create time-stamped output file to hold the image
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callbacks run on the main executor, so they can touch the button and start
        // navigation directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this@CameraLiveActivity),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    binding.imgCapture.setEnabled(true)
                    binding.imgCapture.setEnabled(true)

                    capturedImageUri = AppUtils.getFileUri(this@CameraLiveActivity, photoFile)
                    // The preview opens after the interstitial when "inter_all_new" is "1" and an
                    // ad is held, otherwise at once.
                    pendingAction = 3
                    showInterstitialThenNavigate()
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.imgCapture.isEnabled = true
                    Log.e(
                        logTag,
                        "Photo capture failed: " + exception.message,
                        exception
                    )
                }
            })
    }


    /**
     * Tracks which flash step the imgLight toggle shows next.
     */
    enum class FlashState {
        ON, OFF
    }

    /**
     * Runs on analysisExecutor. It copies plane 0 and averages its bytes, rotates the frame to
     * upright through ML Kit, and hands the bitmap to the callback only when conversion succeeds.
     */
    inner class FrameAnalyzer(
        private val activity: CameraLiveActivity,
        private val resultCallback: (Double, Bitmap) -> Unit
    ) : ImageAnalysis.Analyzer {

        /**
         * rewind makes the copy start at position 0 whatever the buffer was read before, and the
         * array holds every remaining byte.
         */
        private fun toByteArray(buffer: ByteBuffer): ByteArray {
            buffer.rewind()
            val data = ByteArray(buffer.remaining())
            buffer.get(data) // Copy the buffer into a byte array
            return data // Return the byte array
        }

        @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
        override fun analyze(imageProxy: ImageProxy) {
            if (activity.busy) {
                imageProxy.close()
                return
            }

            val buffers = imageProxy.planes
            val buffer = buffers[0].buffer
            val array = toByteArray(buffer)
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val modelInput = imageProxy.image?.let {
                InputImage.fromMediaImage(it, rotationDegrees)
            }

            // MlKitException is a checked error, so it is wrapped unchecked and escapes analyze on
            // the analyzer thread.
            val result = try {
                modelInput?.let {
                    ImageConvertUtils.getInstance().getUpRightBitmap(it)
                }
            } catch (e: MlKitException) {
                throw RuntimeException(e)
            }

            // The mask turns signed bytes into 0..255; for example, byte -1 becomes 255, so the
            // average falls in that range.
            val pixelValues = array.map { it.toInt() and 0xFF }
            val averageValue = pixelValues.average()


            if (result != null) {
                // busy is set before the callback so frames arriving during recognition are
                // dropped. It is cleared in processBitmap when nothing is drawn (empty text,
                // translate-only, no language or script), and at the end of displayTextBlocks.
                activity.busy = true
                resultCallback.invoke(averageValue, result)
            }
            imageProxy.close()
            imageProxy.close()
        }
    }


    /**
     * Compresses on the IO dispatcher, then does the rest in invokeOnCompletion, which runs even
     * if the job fails. Recognition uses the input language's script, and only non-empty text
     * without the translate-only setting reaches displayTextBlocks.
     */
    fun processBitmap(bitmap: Bitmap?) {
        CoroutineScope(Dispatchers.IO).launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) {
            processedBitmap = AppUtils.compressBitmap(bitmap)
        }.invokeOnCompletion {
            val inputOfflineTransLangCode = AppUtils.getSettings(
                this@CameraLiveActivity
            ).inputLanguageCode()
            Log.e(logTag, "inputOfflineTransLangCode $inputOfflineTransLangCode")
            if (inputOfflineTransLangCode != null) {
                val finalbitmap = bitmap
                if (finalbitmap != null) {
                    Log.e(logTag, "finalbitmao ")
                }
                // The script of the input language chooses the recognizer; a language with no
                // script entry skips recognition and frees the analyzer.
                val specificLanguageCode = findLanguageByCode(
                    inputOfflineTransLangCode
                )?.script
                if (specificLanguageCode != null) {
                    AppUtils.recognizeText(
                        finalbitmap,
                        specificLanguageCode
                    ) { ocr: Text? ->
                        val text = ocr!!.text
                        Log.e(logTag, "text " + text.length)
                        if (text.isEmpty()) {
                            Log.e(logTag, "text 1" + text.length)
                            busy = false
                        } else if (AppUtils.getSettings(
                                this@CameraLiveActivity
                            ).shouldTranslateOnly()
                        ) {
                            Log.e(logTag, "text 2" + text.length)
                            ocr.textBlocks
                            busy = false
                        } else {
                            Log.e(logTag, "text 3" + text.length)
                            val blocks = ocr.textBlocks
                            displayTextBlocks(
                                blocks
                            )
                        }
                        Unit
                    }
                } else {
                    Log.e(
                        logTag,
                        "specificLanguageCode "
                    )
                    busy = false
                }
            } else {
                busy = false
            }
        }
    }

    /**
     * Clears the previous frame's views first so that only the current blocks are shown, then
     * frees the analyzer for the next frame.
     */
    fun displayTextBlocks(blocks: List<Text.TextBlock>) {
        binding.frameTextView.removeAllViews()
        for (block in blocks) {
            if (drawOverlay) {
                drawTextViewOverlay(block.text, block)
            } else {
                binding.frameTextView.addView(
                    TextBlockView(
                        block
                    )
                )
            }
        }
        busy = false
    }

    private val TAKE_PHOTO_DEBOUNCE_MS: Int = 200


    // 1: input language, 2: output language, 3: captured image preview, 4: close
    fun navigateByMode() {
        // Language picks made here use TranslateLocaleHelper and
        // TranslatoreOfflineLanguagesActivity, and their results return through
        // imagePickerLauncher. Any value outside 1 to 4 does nothing.
        if (pendingAction == 1) {
            TranslateLocaleHelper.setSelectingOutput(false)
            imagePickerLauncher.launch(
                Intent(
                    this@CameraLiveActivity,
                    TranslatoreOfflineLanguagesActivity::class.java
                )
            )
        } else if (pendingAction == 2) {
            TranslateLocaleHelper.setSelectingOutput(true)
            imagePickerLauncher.launch(
                Intent(
                    this@CameraLiveActivity,
                    TranslatoreOfflineLanguagesActivity::class.java
                )
            )
        } else if (pendingAction == 3) {
            capturedImageUri?.let {
                startActivity(
                    Intent(
                        this@CameraLiveActivity,
                        ImagePreviewAct::class.java
                    ).putExtra("URI", it.toString())
                )
            }
        } else if (pendingAction == 4) {
            finish()
        }
    }
}
