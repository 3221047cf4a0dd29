/*
 * Acts as a zero-argument function whose action is picked by kind and applied to the target it was
 * built with. Kind 1 returns a new PhotoPageLoader. Every other kind runs perform for its side
 * effect and returns Unit, so perform's else branch also handles any unlisted kind.
 */
package ui.click

import android.content.Intent
import com.kl.sjkljshc.ui.file.AllPhotoFragment
import com.kl.sjkljshc.ui.filemanage.FileManageFragment
import com.kl.sjkljshc.ui.filemanage.FileManageViewModel
import com.kl.sjkljshc.ui.home.ConnectDeviceActivity
import com.kl.sjkljshc.ui.home.EasyCaptureActivity
import loader.photo.PhotoPageLoader

class ActionLambda(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (target as AllPhotoFragment).let { fragment ->
            PhotoPageLoader(fragment.requireContext())
        }
        else -> {
            perform()
            Unit
        }
    }

    fun perform() {
        when (kind) {
            2 -> (target as FileManageFragment).let { fragment ->
                val viewModel = fragment.viewModel as FileManageViewModel
                // toList copies the checked items, so checkedFiles receives a snapshot of the
                // selection at click time.
                val files = fragment.adapter.checkedItems.toList()
                viewModel.checkedFiles.value = files
            }
            3 -> (target as ConnectDeviceActivity).let { activity ->
                val intent = Intent(activity, EasyCaptureActivity::class.java)
                activity.captureLauncher.launch(intent)
            }
            else -> (target as EasyCaptureActivity).let { activity ->
                activity.pickImageLauncher.launch("image/*")
            }
        }
    }
}
