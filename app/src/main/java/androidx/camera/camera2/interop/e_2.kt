package androidx.camera.camera2.interop

import androidx.lifecycle.lifecycleScope
import callbacks.ReceiveLoadCoroutine
import callbacks.SendLoadCoroutine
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
 * The app's small callbacks, picked by kind: 2 and 4 delete the rows [a] (received / sent records)
 * and reload the list of fragment [b]; 3 names each tab after the titles [b].
 */
@Suppress("UNCHECKED_CAST")
class e_2(private val kind: Int, private val a: Any, private val b: Any) :
    DialogCallback, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfirm() {
        when (kind) {
            2 -> {
                val fragment = b as ReceiveFragment
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance(fragment.requireContext()).recordDao().deleteReceive(a as List<ReceiveItem>)
                    ReceiveLoadCoroutine(fragment, null).invoke(this)
                }
            }
            4 -> {
                val fragment = b as SendFragment
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance(fragment.requireContext()).recordDao().deleteSend(a as List<SendItem>)
                    SendLoadCoroutine(fragment, null).invoke(this)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (b as Array<String>)[position]
    }
}
