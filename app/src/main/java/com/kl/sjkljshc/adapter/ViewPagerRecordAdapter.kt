/*
 * Supplies the two record tabs for ViewPager2. Position 0 is the send list, any other position is
 * the receive list, and the tab count is titles.size.
 */
package com.kl.sjkljshc.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kl.sjkljshc.ui.file.ReceiveFragment
import com.kl.sjkljshc.ui.file.SendFragment

class ViewPagerRecordAdapter(fragmentActivity: FragmentActivity, private val titles: Array<String>) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SendFragment()
            }
            else -> ReceiveFragment()
        }
    }
    override fun getItemCount(): Int {
        return titles.size
    }
}
