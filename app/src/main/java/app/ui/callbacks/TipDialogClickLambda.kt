/*
 * Click callback for a tip dialog, invoked with the clicked View.
 */
package app.ui.callbacks

import android.view.View
import com.example.widget.SimpleTipDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 confirms and dismisses the dialog, and any other kind only dismisses it.
 */
class TipDialogClickLambda(private val dialog: SimpleTipDialog, private val kind: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                p0 as View
                // onConfirm is nullable. When it is unset the call is skipped and the dialog still
                // dismisses.
                dialog.onConfirm?.invoke()
                // The confirm action runs before the dialog is dismissed.
                dialog.dismiss()
                Unit
            }

            else -> {
                p0 as View
                dialog.dismiss()
                Unit
            }
        }
    }
}
