package callbacks

import com.kl.sjkljshc.database.AppDatabase
import com.kl.sjkljshc.ui.file.ReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads the received records (run it on an IO dispatcher) and shows them in [fragment]'s list on the main thread. */
@Suppress("UNUSED_PARAMETER")
class ReceiveLoadCoroutine(private val fragment: ReceiveFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The read runs on the caller's dispatcher. Only setList is moved to the main thread.
        val list = AppDatabase.getInstance(fragment.requireContext()).recordDao().allReceive()
        // A null adapter drops the list without an error.
        withContext(Dispatchers.Main) { fragment.adapter?.setList(list) }
    }
}
