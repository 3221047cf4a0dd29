// Stand-in for ldl_base's city picker dialog binding: the views, built in code.
package com.melvalia.ldl_base.databinding

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

class LdlDialogSimpleCityPickerBinding(context: Context) {
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val provincePicker = NumberPicker(context)
    val cityPicker = NumberPicker(context)
    val districtPicker = NumberPicker(context)
    val cancelButton = TextView(context).apply { text = "取消" }
    val confirmButton = TextView(context).apply { text = "确定" }

    init {
        val pickers = LinearLayout(context)
        val buttons = LinearLayout(context)
        for (picker in listOf(provincePicker, cityPicker, districtPicker)) {
            pickers.addView(picker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        buttons.addView(cancelButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirmButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(pickers)
        root.addView(buttons)
    }
}
