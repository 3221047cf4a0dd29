/*
 * Adapts an Android Handler to kotlinx.coroutines. Both resumed work and delays become posts to
 * the handler's queue, so coroutines using it run on that handler's looper thread.
 */
package dispatcher

import android.os.Handler
import app.ui.callbacks.CityPickerConfirmLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/** Runs coroutines on a Handler's thread; a delay is a delayed post, removed if the coroutine is cancelled. */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class HandlerDispatcher(val handler: Handler) : CoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The runnable resumes undispatched because it already runs on the handler's thread;
        // dispatching again would add a second queue hop.
        val block = Runnable { with(continuation) { this@HandlerDispatcher.resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis)
        // The same block instance goes to the cancellation handler because Handler removes
        // callbacks by identity.
        continuation.invokeOnCancellation { CityPickerConfirmLambda(2, this, block).invoke(it) }
    }
}
