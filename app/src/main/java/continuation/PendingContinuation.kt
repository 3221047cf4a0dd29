package continuation

import kotlin.coroutines.Continuation

/** A continuation that may be resumed from several places; only the first resume counts. */
interface PendingContinuation<in T> : Continuation<T>
