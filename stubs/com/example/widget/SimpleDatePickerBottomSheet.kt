// Stand-in for ldl_base's SimpleDatePickerBottomSheet: a date picker over `calendar` with cancel and
// confirm buttons that close the sheet; the caller reads `calendar`.
package com.example.widget

import android.content.Context
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callbacks.BottomSheetClickLambda
import app.ui.callbacks.DatePickerChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

class SimpleDatePickerBottomSheet(context: Context) : BottomSheetDialog(context) {
    val calendar: Calendar = Calendar.getInstance()
    val datePicker = DatePicker(context)

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val buttons = LinearLayout(context)
        for ((kind, label) in listOf(0 to "取消", 1 to "确定")) {
            val button = TextView(context).apply { text = label }
            button.setOnClickListener { BottomSheetClickLambda(this, kind).invoke(it) }
            buttons.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        datePicker.init(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            DatePickerChangeListener(this)
        )
        root.addView(buttons)
        root.addView(datePicker)
        setContentView(root)
    }
}
