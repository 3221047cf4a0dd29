/*
 * Serves as both a confirm-dialog callback and a tab-title strategy. On confirm, kinds 2 and 4
 * delete the given record rows on an IO coroutine tied to the fragment's lifecycle, then reload
 * that fragment's list on the main thread.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kl.sjkljshc.database.AppDatabase
import com.kl.sjkljshc.ui.file.ReceiveFragment
import com.kl.sjkljshc.ui.file.SendFragment
import dialog.DialogCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import record.ReceiveItem
import record.SendItem

/**
 * The app's small callbacks, picked by kind: 2 and 4 delete the rows [rows] (received / sent records)
 * and reload the list of fragment [target]; 3 names each tab after the titles [target].
 */
@Suppress("UNCHECKED_CAST")
class ListCallbacks(private val kind: Int, private val rows: Any, private val target: Any) :
    DialogCallback, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfirm() {
        // Kinds other than 2 and 4 make confirm do nothing.
        when (kind) {
            2 -> {
                val fragment = target as ReceiveFragment
                // Delete and reload run in order in one coroutine, so the reload reads the table
                // after the rows are gone.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance(fragment.requireContext()).recordDao().deleteReceive(rows as List<ReceiveItem>)
                    ReceiveLoadCoroutine(fragment, null).invoke(this)
                }
            }
            4 -> {
                val fragment = target as SendFragment
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance(fragment.requireContext()).recordDao().deleteSend(rows as List<SendItem>)
                    SendLoadCoroutine(fragment, null).invoke(this)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes the titles array directly: position 1 takes the second title, and too
        // few titles throws ArrayIndexOutOfBoundsException.
        tab.text = (target as Array<String>)[position]
    }
}
