package kotlinx.coroutines.sync

import kotlinx.coroutines.CancellableContinuation

/** A coroutine waiting for a g_2 lock; d is the owner it locks for. */
class c_2(val cont: CancellableContinuation<Unit>, @JvmField val d: Any?)
