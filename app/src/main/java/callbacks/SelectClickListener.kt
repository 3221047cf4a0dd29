/*
 * Handles the file-picker screen's buttons, one kind per listener. Clearing empties the activity's
 * selection and posts a DeleteSelect so tabs untick their rows; the folder button edits the stored
 * save path in a dialog; any kind from 6 up sends.
 */
package callbacks

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.transfer.Transfer
import com.kl.sjkljshc.ui.file.SelectFileActivity
import org.greenrobot.eventbus.EventBus

/**
 * The buttons of SelectFileActivity by [kind]: 0 back, 1 open the selected-files panel, 2 and 4
 * close it, 3 clear the selection, 5 change the save folder, 6 send.
 */
class SelectClickListener(private val activity: SelectFileActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.binding.layoutList.visibility = View.VISIBLE
            2, 4 -> activity.binding.layoutList.visibility = View.GONE
            3 -> {
                // True with an empty path is the clear-all form; single removals pass false and a
                // path.
                activity.removeFiles("", true)
                EventBus.getDefault().post(DeleteSelect(true, ""))
            }
            5 -> {
                val input = EditText(activity)
                input.setText(PrefsUtils.getSavePath(activity))
                AlertDialog.Builder(activity)
                    .setTitle("保存位置")
                    .setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        val path = input.text.toString().trim()
                        // The trimmed text is stored under save_path and shown at once; an empty
                        // entry is stored as empty.
                        PrefsUtils.getPrefsEditor(activity).putString("save_path", path).apply()
                        activity.binding.tvSavePath.text = path
                    }
                    .show()
            }
            else -> Transfer.sendSelected(activity)
        }
    }
}
