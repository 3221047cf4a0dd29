/*
 * Supplies the pages of a tabbed file browser in ViewPager2. The tab count follows the titles
 * array, and createFragment maps each position to a fragment. Positions 0 and 1 both use
 * AllPhotoFragment, told apart only by the 0 or 1 passed in.
 */
package com.kl.sjkljshc.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kl.sjkljshc.ui.file.AllPhotoFragment
import com.kl.sjkljshc.ui.file.ApkFragment
import com.kl.sjkljshc.ui.file.DocumentFragment
import com.kl.sjkljshc.ui.file.MusicFragment
import com.kl.sjkljshc.ui.file.OtherFileFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity, context: Context,
                       private val titles: Array<String>) : FragmentStateAdapter(fragmentActivity) {
    /**
     * ViewPager2 asks for a new fragment here whenever a page is needed, so this mapping must
     * follow the order of titles.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllPhotoFragment(0)
           1 -> AllPhotoFragment(1)
            2 -> MusicFragment()
            3 -> DocumentFragment()
            4-> ApkFragment()
            else -> OtherFileFragment()
        }
    }
    /**
     * Any position at 5 or beyond gets OtherFileFragment, so extra titles become other-files tabs.
     */
    override fun getItemCount(): Int {
        return titles.size
    }
}
