package kotlinx.coroutines.sync

import app.ui.callbacks.CityPickerConfirmLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** A mutex whose waiters get the lock in arrival order; unlock(owner) unlocks. */
class FairMutex {
    private val waiters = ArrayDeque<LockWaiter>()
    var isLocked = false
        private set
    var owner: Any? = null
        private set

    suspend fun lock(owner: Any?) = suspendCancellableCoroutine<Unit> { cont ->
        synchronized(this) {
            if (isLocked) {
                waiters.addLast(LockWaiter(cont, owner))
                // The continuation stays suspended until an unlock hands it the lock.
                return@suspendCancellableCoroutine
            }
            isLocked = true
            this.owner = owner
        }
        // Resumed outside the monitor.
        cont.resume(Unit)
    }

    /** Unlocks: the longest waiter takes the lock, and hands it on if it was cancelled meanwhile. */
    fun unlock(owner: Any?) {
        val next = synchronized(this) {
            val next = waiters.removeFirstOrNull()
            // Ownership passes straight to the next waiter and is never free in between, so
            // newcomers queue behind it.
            isLocked = next != null
            this.owner = next?.owner
            next ?: return
        }
        next.cont.resume(Unit) { CityPickerConfirmLambda(3, this, next).invoke(it) }
    }
}
