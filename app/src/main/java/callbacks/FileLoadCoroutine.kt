package callbacks

import android.os.Environment
import androidx.fragment.app.Fragment
import com.bumptech.glide.PrefsUtils
import com.bumptech.glide.AppUtils
import com.kl.sjkljshc.ui.file.ApkFragment
import com.kl.sjkljshc.ui.file.FileTabFragment
import com.kl.sjkljshc.ui.file.MusicFragment
import files.LocalFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Lists the shared-storage files of a picker tab (MusicFragment: audio; a FileTabFragment: its
 * fileTypes) by a folder walk (run it on an IO dispatcher) and shows them in the tab's list on the main thread.
 */
@Suppress("UNUSED_PARAMETER")
class FileLoadCoroutine(private val fragment: Fragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        // A fragment that is neither MusicFragment nor FileTabFragment fails this cast with
        // ClassCastException.
        val types = if (fragment is MusicFragment) setOf("audio") else (fragment as FileTabFragment).fileTypes
        // Walks the whole shared-storage tree on the calling thread. getFileType checks each
        // file's existence again. For ApkFragment, an archive that getApkInfo cannot parse falls
        // back to a plain LocalFile.
        val list = Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && PrefsUtils.getFileType(it.path) in types }
            .map { file ->
                (if (fragment is ApkFragment) AppUtils.getApkInfo(context, file, context.packageManager) else null)
                    ?: LocalFile(file.name, file.path)
            }
            .toList()
        // setList must run on the main thread. A null adapter drops the list without an error.
        withContext(Dispatchers.Main) {
            if (fragment is MusicFragment) fragment.adapter?.setList(list) else (fragment as FileTabFragment).adapter?.setList(list)
        }
    }
}
