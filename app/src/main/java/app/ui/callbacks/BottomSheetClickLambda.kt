/*
 * Click callback for a date-picker bottom sheet: invoked with the clicked View, it dismisses the
 * sheet and returns Unit, whatever the kind value.
 */
package app.ui.callbacks

import android.view.View
import com.example.widget.SimpleDatePickerBottomSheet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BottomSheetClickLambda(private val sheet: SimpleDatePickerBottomSheet, private val kind: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a View.
                p0 as View
                sheet.dismiss()
                Unit
            }

            else -> {
                p0 as View
                sheet.dismiss()
                Unit
            }
        }
    }
}
