package dialog

/** What DialogHolder's confirm button runs. */
interface DialogCallback {
    /**
     * show() accepts a null callback, so confirming may run nothing.
     */
    fun onConfirm()
}
