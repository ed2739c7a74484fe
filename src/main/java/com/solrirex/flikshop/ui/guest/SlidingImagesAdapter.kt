/*
 * Supplies ViewPager2 pages, each a SlidingImageFragment built for its index; the page count is
 * whatever value the constructor receives.
 */
package com.solrirex.flikshop.ui.guest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SlidingImagesAdapter(activity: FragmentActivity, private val itemsCount: Int) : FragmentStateAdapter(activity) {
    override fun createFragment(position : Int) : Fragment {
        return SlidingImageFragment.getInstance(position)
    }

    override fun getItemCount() = itemsCount
}
