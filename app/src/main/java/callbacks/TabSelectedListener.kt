/*
 * Keeps the pager in step with the tab bar: selecting tab n shows page n, while unselect and
 * reselect do nothing.
 */
package callbacks

import com.google.android.material.tabs.TabLayout
import com.kl.sjkljshc.ui.file.SelectFileActivity

/** Shows the page of the tab the user selects. */
class TabSelectedListener(private val activity: SelectFileActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
