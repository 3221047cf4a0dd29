package kotlinx.coroutines.sync

import kotlinx.coroutines.CancellableContinuation

/** A coroutine waiting for a FairMutex lock; owner is the owner it locks for. */
class LockWaiter(val cont: CancellableContinuation<Unit>, @JvmField val owner: Any?)
