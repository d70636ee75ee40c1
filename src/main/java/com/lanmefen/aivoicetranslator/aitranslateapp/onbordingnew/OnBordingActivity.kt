/*
 * Runs the onboarding slideshow in a ViewPager2, using either a three-page adapter or a five-page
 * adapter whose pages 1 and 3 are native ad pages. onCreate chooses the adapter from premium
 * status, the "native_full_onboarding" preference and current connectivity, and records the choice
 * in pageCount and useExtendedLayout. A page callback logs view events and, on the ad pages,
 * restarts a delayed runnable and switches to full screen. That runnable runs on a main-thread
 * handler, moves past page 1 or 3 after autoScrollDelay and reposts itself; onResume starts it and
 * onPause cancels it.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication

import adapter.NativeOnboardingAdapter
import adapter.OnboardingAdapter

import app.ui.binding.ActivityOnBordingBinding

import session.AppSession

import premium.PremiumManager

import app.common.SlideshowPrefs

class OnBordingActivity : AppCompatActivity() {

    /**
     * finishAffinity closes this activity along with the activities below it in the task that
     * share its affinity, so back leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
    lateinit var binding: ActivityOnBordingBinding
    /**
     * Set in onCreate to match the chosen adapter: 5 for the native-ad adapter, 3 otherwise.
     */
    private var pageCount = 3
    /**
     * True means five pages with ad pages at 1 and 3. It selects the event mapping in the page
     * callback and gates the auto-scroll start in onResume. It stays true until onCreate
     * overwrites it.
     */
    private var useExtendedLayout = true
    /**
     * Delay in milliseconds for each auto-scroll run. onCreate sets it from the preference: "1" or
     * a missing key gives 6000, "2" gives 600000 (ten minutes), and any other value keeps 9000.
     */
    private var autoScrollDelay: Long = 9000
    /**
     * Bound to the main looper so the runnable can change the ViewPager from the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * When false, onResume does not post the runnable and a run does not advance pages, but a run
     * that is already scheduled still reposts itself.
     */
    internal var autoScrollEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBordingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ads only for non-premium users
        if(!PremiumManager.getInstance().isPremium()) {
            MyApplication.getInstance().loadAds(this)
        }

        // The same preference is read three times here and again on every page selection and every
        // run, so a change takes effect without recreating the activity.
        if (SlideshowPrefs.getInstance(this).getString("native_full_onboarding", "1") == "1") {
            autoScrollDelay = 6000
        } else if (SlideshowPrefs.getInstance(this).getString("native_full_onboarding", "1") == "2") {
            autoScrollDelay = 600000
        }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active; a connecting network counts as
        // online.
        val isConnected: Boolean = networkInfo != null && networkInfo.isConnectedOrConnecting

        // Check which adapter to use based on premium status

        if(!PremiumManager.getInstance().isPremium()) {

            // "0" forces three pages even when online. Any other value, including the default "1",
            // uses the ad adapter when connected.
            if (SlideshowPrefs.getInstance(this).getString("native_full_onboarding", "1") == "0") {

                binding.viewPager.adapter = OnboardingAdapter(this)
                pageCount = 3
                useExtendedLayout = false
            } else {
                    if (isConnected) {
                        binding.viewPager.adapter = NativeOnboardingAdapter(this)
                        pageCount = 5
                        useExtendedLayout = true
                    } else {
                        // When offline, positions 1 and 3 are ordinary content pages, and onResume
                        // never starts the timer because useExtendedLayout is false.
                        binding.viewPager.adapter = OnboardingAdapter(this)
                        pageCount = 3
                        useExtendedLayout = false
                    }

            }
        }
        else{
            // Premium users always get three pages, so no ad pages and no auto-scroll.
            binding.viewPager.adapter = OnboardingAdapter(this)
            pageCount = 3
            useExtendedLayout = false
        }

        var stayCount = 0
        // Add page change callback
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Not used
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == (if (useExtendedLayout) 5 else 3) && positionOffset.toInt() == 0) {
                    stayCount++

                } else{
                    stayCount = 0
                }
            }

            override fun onPageSelected(position: Int) {
                // Check which page is selected based on adapter type
                val currentItem = binding.viewPager.currentItem

                // In the five-page layout, content pages 0, 2 and 4 log the same three event names
                // as pages 0, 1 and 2 of the plain layout, so the events line up across both
                // layouts.
                if (useExtendedLayout) {
                    // 5-page layout (with native ad pages)
                    // Skip tracking for ad pages (position 1 and 3)
                    when (currentItem) {
                        0 -> {MyApplication.getInstance().logEvent("onboarding_1_view", Bundle())}
                        2 -> {MyApplication.getInstance().logEvent("onboarding_2_view", Bundle())}
                        4 -> {MyApplication.getInstance().logEvent("onboarding_3_view", Bundle())}
                        // Page 1 and 3 are ad pages - no screen tracking needed
                    }

                    // With "0", a selection in the extended layout only logs; it schedules no run
                    // and does not enter full screen.
                    if (SlideshowPrefs.getInstance(this@OnBordingActivity).getString(
                            "native_full_onboarding",
                            "1"
                        ) == "0"
                    ) {
                        return
                    }

                    // Handle auto-scroll for AD pages (position 1 and 3)
                    if (position == 1) {
                        // Removing first leaves at most one pending run and restarts the delay
                        // from this selection. For example, landing on page 1 with the default
                        // preference advances to page 2 after 6000 ms.
                        handler.removeCallbacks(autoScrollRunnable)
                        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
                        enterFullScreen()
                    } else if (position == 3) {
                        handler.removeCallbacks(autoScrollRunnable)
                        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
                        enterFullScreen()
                    }
                } else {
                    // 3-page layout (no native ad pages)
                    when (currentItem) {
                        0 -> {MyApplication.getInstance().logEvent("onboarding_1_view", Bundle())}
                        1 -> {MyApplication.getInstance().logEvent("onboarding_2_view", Bundle())}
                        2 -> {MyApplication.getInstance().logEvent("onboarding_3_view", Bundle())}
                    }
                }
            }
        })

        // Set up tab layout with ViewPager2
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { tab, position ->
            // Tabs need no configuration
        }.attach()
    }

    /**
     * Drops the pending run so no page changes while paused; onResume posts it again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        AppSession.getInstance().resume()
        hideSystemBars()
        if (autoScrollEnabled && useExtendedLayout) {
            // The first run fires autoScrollDelay after resume, whatever page is showing; non-ad
            // pages just reschedule.
            handler.postDelayed(autoScrollRunnable, autoScrollDelay)
        }
    }

    /**
     * Polls every autoScrollDelay ms while resumed, advancing only from page 1 or 3. When the
     * preference is "0" it returns without reposting, which ends the loop until the next ad-page
     * selection or resume.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val currentPage = binding.viewPager.currentItem
            if (SlideshowPrefs.getInstance(this@OnBordingActivity).getString("native_full_onboarding", "1") == "0") {
               return
            }
            Log.d("SEcondssTAG", "run: currentPage:" + currentPage)

            if (autoScrollEnabled && currentPage == 1) {
                // Native ad page - scroll to the next page
                Log.w("SEcondssTAG", "native enabled and page is native ad")
                val adapter = binding.viewPager.adapter
                // Wraps to the first page after the last one. With five pages, page 1 goes to 2
                // and page 3 goes to 4. The three-page adapter never starts this loop.
                val nextPage = (currentPage + 1) % adapter!!.itemCount
                binding.viewPager.setCurrentItem(nextPage, true)
                // Reposting after the move keeps polling. The page callback for the new page also
                // removes and reposts the runnable, so only one run stays pending.
                handler.postDelayed(this, autoScrollDelay)
            } else if (autoScrollEnabled && currentPage == 3) {
                // Native ad page - scroll to the next page
                Log.w("SEcondssTAG", "native enabled and page is native ad")
                val adapter = binding.viewPager.adapter
                val nextPage = (currentPage + 1) % adapter!!.itemCount
                binding.viewPager.setCurrentItem(nextPage, true)
                handler.postDelayed(this, autoScrollDelay)
            } else {
                // Other pages - keep checking for native ad page
                Log.e("SEcondssTAG", "currentItem is not native ad")
                // Pages other than 1 and 3, and any page while autoScrollEnabled is false, only
                // reschedule.
                handler.postDelayed(this, autoScrollDelay)
            }

        }
    }


    /**
     * Used only on the ad pages. FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
     * insets. On API 30 and above both bars are hidden and can be swiped back briefly. Older
     * versions hide only the navigation bar, using sticky immersive mode. Nothing in this class
     * brings the status bar back when the user leaves an ad page.
     */
    fun enterFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // To hide the status and navbar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
            insetsController?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
                hide(WindowInsetsCompat.Type.statusBars())
                window.decorView.rootWindowInsets?.apply {
                    getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                }
                // With decor fitting system windows, the content stays laid out inside the bar
                // insets even while the bars are hidden.
                window.setDecorFitsSystemWindows(true)

            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        }
        // Light-status-bar appearance draws dark status icons, which suits the transparent bar set
        // below over a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // Transparent status bar
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Called on every resume. Unlike enterFullScreen, it hides only the navigation bar and leaves
     * the window flags and status bar colour unchanged.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
            insetsController?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets?.apply {
                    getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                }
                window.setDecorFitsSystemWindows(true)

            }
        } else {
            // Assigning systemUiVisibility replaces every flag set before, including any set by
            // enterFullScreen on older versions.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

    }

}
