package callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import android.view.View
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.ui.file.SelectFileActivity
import files.LocalFile
import org.greenrobot.eventbus.EventBus

/** The remove button (j3) of a row in the selected-files panel: drops that file and unticks it in its tab. */
class DialogItemClickListener(private val activity: SelectFileActivity) : OnItemChildClickListener {
    /**
     * position indexes the adapter's current rows, and each row must be a LocalFile or the cast
     * throws. The false flag marks a single removal, unlike SelectClickListener's clear-all with
     * true and "".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val path = (adapter.getItem(position) as LocalFile).path
        activity.removeFiles(path, false)
        EventBus.getDefault().post(DeleteSelect(false, path))
    }
}
