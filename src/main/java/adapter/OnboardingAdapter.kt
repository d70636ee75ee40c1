/*
 * Supplies the pager's slides, building a fresh fragment for each position it is asked for.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.OnboardingSlideOneFragment
import app.onboarding.OnboardingSlideThreeFragment
import app.onboarding.OnboardingSlideTwoFragment

/**
 * The three intro slides, without ad pages: 0 slide one, 1 slide two, 2 slide three.
 */
class OnboardingAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Must match createFragment: any position above 1 falls to the else branch and gives slide
     * three.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingSlideOneFragment()
        1 -> OnboardingSlideTwoFragment()
        else -> OnboardingSlideThreeFragment()
    }
}
