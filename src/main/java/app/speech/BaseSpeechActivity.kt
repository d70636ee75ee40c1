/*
 * Base class for screens that inflate a view binding, request runtime permissions and take voice
 * input. onCreate asks the subclass for its binding through inflateBinding, stores it with
 * setBinding and uses its root as the content view. Permission requests go through PermissionX,
 * with a reason dialog, a settings dialog and a result handler for each permission, and the
 * caller's callback runs only when everything is granted. Both speech methods launch the system
 * recognizer through one shared launcher, whose result goes to the listener set with
 * setSpeechListener.
 */
package app.speech

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.common.AppUtils
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * VB is the binding type each subclass produces in inflateBinding; BindingActivity keeps the
 * stored binding.
 */
abstract class BaseSpeechActivity<VB : ViewBinding> : BindingActivity<VB>() {
    /**
     * Holds the first recognized phrase from the latest successful result and keeps it until the
     * next one arrives.
     */
    private var spokenText: String? = null
    private val requestCode = 100
    private var speechListener: SpeechResultListener? = null
    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, which the Activity Result API requires before the activity reaches STARTED.
     * Only RESULT_OK is acted on: the first entry of EXTRA_RESULTS becomes spokenText and is sent
     * to speechListener. Any other code, such as the user backing out of the recognizer, is only
     * logged.
     */
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.e("SSSSS", "resultLauncher\$lambda\$0 ==> ")
        if (result.resultCode == RESULT_OK) {
            Log.e("SSSSS", "if ==> ")
            val data = result.data
            val speechResults = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            spokenText = speechResults?.get(0)
            speechListener?.onTextRecognized(spokenText.toString())
        } else {
            Log.e("SSSSS", "else ==> ")
        }
    }


    /**
     * Called once, from onCreate, with the activity's layout inflater; its root becomes this
     * activity's content view.
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB

    fun requireBinding(): VB = binding

    /**
     * Only one listener is held, so a later call replaces the earlier one. If no listener is set
     * when a result arrives, the text is stored in spokenText and goes no further.
     */
    fun setSpeechListener(listener: SpeechResultListener) {
        speechListener = listener
    }

    interface SpeechResultListener {
        fun onTextRecognized(text: String)
    }

    /**
     * AppUtils.applyAppLocale runs after super.attachBaseContext, once the base context exists,
     * and before onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        AppUtils.applyAppLocale(this)
    }

    /**
     * Inflation runs after super.onCreate, and the binding goes to setBinding before its root
     * becomes the content view, so subclass code that follows super.onCreate finds the layout
     * attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBinding(inflateBinding(getLayoutInflater()))
        setContentView(getBinding()!!.root)


    }

    /**
     * The callback is invoked only with true, and only when RECORD_AUDIO is granted. On denial a
     * toast is shown and the callback never runs, so no false value ever reaches it.
     */
    fun requestAudioPermission(callback: (Boolean) -> Unit) {
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList -> explainAudioPermission(this, scope, deniedList) }
            .onForwardToSettings { scope, deniedList -> onAudioDenied(this, scope, deniedList) }
            .request { allGranted, grantedList, deniedList ->
                onAudioPermissionResult(callback, this, allGranted, grantedList, deniedList)
            }
    }

    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList -> explainCameraPermission(this, scope, deniedList) }
            .onForwardToSettings { scope, deniedList -> onCameraDenied(this, scope, deniedList) }
            .request { allGranted, grantedList, deniedList ->
                onCameraPermissionResult(callback, this, allGranted, grantedList, deniedList)
            }
    }

    /**
     * The permission depends on the platform level: below API 33 it requests
     * READ_EXTERNAL_STORAGE, and from 33 on READ_MEDIA_IMAGES. For example, SDK 32 requests the
     * first and SDK 34 the second. The callback follows the same rules as requestAudioPermission.
     */
    fun requestStoragePermission(callback: (Boolean) -> Unit) {
        PermissionX.init(this)
            .permissions(Build.VERSION.SDK_INT.takeIf { it < 33 }?.let { Manifest.permission.READ_EXTERNAL_STORAGE }
                ?: run {
                    Manifest.permission.READ_MEDIA_IMAGES
                })
            .onExplainRequestReason { scope, deniedList -> explainStoragePermission(this, scope, deniedList) }
            .onForwardToSettings { scope, deniedList -> onStorageDenied(this, scope, deniedList) }
            .request { allGranted, grantedList, deniedList ->
                onStoragePermissionResult(callback, this, allGranted, grantedList, deniedList)
            }
    }

    /**
     * PermissionX calls this when the permission was denied but can still be asked for. It shows a
     * reason dialog for the denied permissions, with OK and Cancel labels.
     */
    private fun explainStoragePermission(
        activity: BaseSpeechActivity<*>, scope: ExplainScope, permission: List<String>
    ) {
        scope.showRequestReasonDialog(
            permission,
            getString(
                R.string.allow_necessary_permission
            ),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    /**
     * PermissionX calls this for permissions that can no longer be requested inside the app; the
     * dialog offers the app's settings instead.
     */
    private fun onCameraDenied(activity: BaseSpeechActivity<*>, scope: ForwardScope, permission: List<String>) {
        scope.showForwardToSettingsDialog(
            permission,
            getString(R.string.allow_necessary_permission),
            getString(R.string.ok),
            getString(R.string.cancel)
        )

    }

    private fun explainCameraPermission(
        activity: BaseSpeechActivity<*>, scope: ExplainScope, permission: List<String>
    ) {
        scope.showRequestReasonDialog(
            permission,
            getString(R.string.translator_requires_camera_permission_to_use_device_camera_to_translate_pictures),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    private fun onAudioDenied(activity: BaseSpeechActivity<*>, scope: ForwardScope, permission: List<String>) {
        scope.showForwardToSettingsDialog(
            permission,
            getString(R.string.allow_necessary_permission_audio),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    private fun explainAudioPermission(
        activity: BaseSpeechActivity<*>, scope: ExplainScope, permission: List<String>
    ) {
        scope.showRequestReasonDialog(
            permission,
            getString(R.string.translator_requires_audio_permission_to_use_device_audio_to_translate_voice),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    /**
     * Only the all-granted flag is read. grantedList and deniedList are passed in but never
     * inspected, so any denial leads to the toast.
     */
    private fun onStoragePermissionResult(
        callback: (Boolean) -> Unit,
        activity: BaseSpeechActivity<*>,
        all: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (all) {
            callback.invoke(true)
        } else {
            AppUtils.showToastMessage(
                activity, getString(R.string.camera_permission_required)
            )
        }
    }

    private fun onCameraPermissionResult(
        callback: (Boolean) -> Unit,
        activity: BaseSpeechActivity<*>,
        all: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (all) {
            callback.invoke(true)
        } else {
            AppUtils.showToastMessage(
                activity, getString(R.string.camera_permission_required)
            )
        }
    }

    private fun onAudioPermissionResult(
        callback: (Boolean) -> Unit,
        activity: BaseSpeechActivity<*>,
        all: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (all) {
            callback.invoke(true)
        } else {
            AppUtils.showToastMessage(
                activity, getString(R.string.camera_permission_required)
            )
        }
    }

    private fun onStorageDenied(activity: BaseSpeechActivity<*>, scope: ForwardScope, permission: List<String>) {
        scope.showForwardToSettingsDialog(
            permission,
            getString(R.string.allow_necessary_permission),
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    /**
     * Unlike startVoiceInput, the caller chooses the language code, the recognizer shows the
     * speech_prompt text, and the launch is not wrapped in try/catch.
     */
    fun startSpeechRecognition(languageCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        speechLauncher.launch(intent)
    }

    /**
     * When isTranslate is true it listens in the translateTo language; when false or null, in
     * translateFrom. Each setting passes through AppUtils.baseLanguageCode first.
     * EXTRA_MAX_RESULTS of 1 asks for a single candidate, which the launcher callback reads as
     * element 0.
     */
    fun startVoiceInput(isTranslate: Boolean?) {
        val sourceLanguageCode = AppUtils.getSettings(this).translateFrom
        val targetLanguageCode = AppUtils.getSettings(this).translateTo
        val languageCode = if (isTranslate == true) {
            targetLanguageCode?.let { AppUtils.baseLanguageCode(it) }.toString()
        } else {
            sourceLanguageCode?.let { AppUtils.baseLanguageCode(it) }.toString()
        }
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            }
            // If launch throws, for example when no activity handles the recognize intent, the
            // catch below shows a toast instead of passing the exception to the caller.
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            AppUtils.showToastMessage(this, "Your device did not support voice recognition.")
        }
    }

    /**
     * From API 30, the compat controller hides both system bars and lets a swipe bring them back
     * briefly, and setDecorFitsSystemWindows(true) keeps the layout inside the bar area. Below 30,
     * only the navigation bar is hidden, in sticky immersive mode. In both cases the status bar
     * icons are then set to the light variant, meant for dark backgrounds.
     */
    fun setDarkSystemBars() {
        // Adjust system bars using modern WindowInsetsController API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.let { decorView ->
                val windowInsetsController =
                    ViewCompat.getWindowInsetsController(decorView)
                windowInsetsController?.apply {
                    systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsetsCompat.Type.systemBars())

                    decorView.rootWindowInsets?.let { rootWindowInsets ->
                        val insets =
                            rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    }
                    window.setDecorFitsSystemWindows(true)
                }

            }
        } else {
            // Legacy handling for older versions
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        // Adjust status bar icon colors using WindowInsetsControllerCompat
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(
            window, window.decorView
        )
        windowInsetsControllerCompat.isAppearanceLightStatusBars = false // Status bar icons


    }

    /**
     * Handles the bars the same way as setDarkSystemBars. The only difference is that
     * isAppearanceLightStatusBars is true, which draws dark status bar icons for light
     * backgrounds.
     */
    fun setLightSystemBars() {
        // Adjust system bars using modern WindowInsetsController API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.let { decorView ->
                val windowInsetsController = ViewCompat.getWindowInsetsController(decorView)
                windowInsetsController?.apply {
                    systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsetsCompat.Type.systemBars())

                    decorView.rootWindowInsets?.let { rootWindowInsets ->
                        val insets =
                            rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    }
                    window.setDecorFitsSystemWindows(true)
                }

            }
        } else {
            // Legacy handling for older versions
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        // Adjust status bar icon colors using WindowInsetsControllerCompat
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(
            window, window.decorView
        )
        windowInsetsControllerCompat.isAppearanceLightStatusBars = true // Status bar icons


    }
}
