package adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import adcallback.AdListener2
import admodel.NativeAd
import ads.AdManager
import app.onboarding.OnboardingSlideOneFragment
import app.onboarding.OnboardingSlideThreeFragment
import app.onboarding.OnboardingSlideTwoFragment
import app.ui.binding.NativeFullScreenBinding
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity

/**
 * The intro slides with a full-screen native ad page after slides one and two: 0 slide one, 1 ad,
 * 2 slide two, 3 ad, 4 slide three. The slides' Next buttons jump 0 -> 1 and 2 -> 3.
 */
class NativeOnboardingAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingSlideOneFragment()
        1, 3 -> AdPageFragment()
        2 -> OnboardingSlideTwoFragment()
        else -> OnboardingSlideThreeFragment()
    }

    /**
     * Loads a full-screen native ad each time the page is shown; when none loads, the pager moves
     * on to the next slide at once.
     */
    class AdPageFragment : Fragment() {
        private var binding: NativeFullScreenBinding? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = NativeFullScreenBinding.inflate(inflater, container, false)
            return binding!!.root
        }

        override fun onResume() {
            super.onResume()
            val host = activity as? OnBordingActivity ?: return
            AdManager.getInstance().loadNativeAd(host, MyApplication.getInstance().nativeAdId, R.layout.native_full_scren_1,
                object : AdListener2() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        binding?.let { AdManager.getInstance().showNativeAd(host, nativeAd, it.flAdNative, it.shimmer.root) }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        view?.post { if (isResumed) host.binding.viewPager.currentItem = host.binding.viewPager.currentItem + 1 }
                    }
                })
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null
        }
    }
}
