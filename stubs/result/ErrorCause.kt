// Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity): only what PrefsUtils calls.
package result

/** Why a picked item cannot be used, as a message to show. */
class ErrorCause(val message: String)
