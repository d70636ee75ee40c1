/*
 * Holds ViewPager2 pages and their tab titles in two parallel lists. addFragment appends to both
 * lists, so each index names the same page and title.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages in the order they are added, each with its tab title.
 */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getTabTitle(position: Int): String = titles[position]

    fun getPageTitle(position: Int): String = getTabTitle(position)

    override fun getItemCount(): Int = fragments.size

    /**
     * The stored instance is returned as it is, so each position always gets the fragment that was
     * added for it.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
