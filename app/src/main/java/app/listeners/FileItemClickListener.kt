/*
 * Handles a tap on a file row. In edit mode it toggles the file's path in the adapter's shared
 * selectedPaths and syncs the row's checkbox; otherwise it passes the item to the adapter's
 * onItemClick callback.
 */
package app.listeners

import android.view.View
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.databinding.ItemFileManageBinding
import com.kl.sjkljshc.ui.filemanage.FileManageAdapter

public class FileItemClickListener(
    private val adapter: FileManageAdapter,
    private val item: FileItem,
    private val binding: ItemFileManageBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.adapter.isEditMode) {
            val path = this.item.filePath
            val paths = this.adapter.selectedPaths
            if (paths.contains(path)) {
                paths.remove(path)
            } else {
                paths.add(path)
            }
            // The checkbox is set from the selection after the toggle, so onSelectionChanged fires
            // only once the row and the selection agree.
            this.binding.checkBox.isChecked = this.adapter.selectedPaths.contains(this.item.filePath)
            adapter.onSelectionChanged?.invoke()
        } else {
            adapter.onItemClick?.invoke(item)
        }
    }
}
