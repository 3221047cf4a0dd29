package kotlinx.coroutines.sync

import app.ui.callbacks.CityPickerConfirmLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** A mutex whose waiters get the lock in arrival order; b(owner) unlocks. */
class g_2 {
    private val waiters = ArrayDeque<c_2>()
    var isLocked = false
        private set
    var owner: Any? = null
        private set

    suspend fun lock(owner: Any?) = suspendCancellableCoroutine<Unit> { cont ->
        synchronized(this) {
            if (isLocked) {
                waiters.addLast(c_2(cont, owner))
                return@suspendCancellableCoroutine
            }
            isLocked = true
            this.owner = owner
        }
        cont.resume(Unit)
    }

    /** Unlocks: the longest waiter takes the lock, and hands it on if it was cancelled meanwhile. */
    fun b(owner: Any?) {
        val next = synchronized(this) {
            val next = waiters.removeFirstOrNull()
            isLocked = next != null
            this.owner = next?.d
            next ?: return
        }
        next.cont.resume(Unit) { CityPickerConfirmLambda(3, this, next).invoke(it) }
    }
}
