// Stand-in for ldl_base's SimpleTipDialog: a message with cancel and confirm; confirm runs onConfirm.
package com.example.widget

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callbacks.TipDialogClickLambda

class SimpleTipDialog(context: Context, message: CharSequence, val onConfirm: (() -> Unit)?) : Dialog(context) {
    val cancelButton = TextView(context).apply { text = "取消" }
    val confirmButton = TextView(context).apply { text = "确定" }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val buttons = LinearLayout(context)
        root.addView(TextView(context).apply { text = message })
        buttons.addView(cancelButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirmButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        confirmButton.setOnClickListener { TipDialogClickLambda(this, 0).invoke(it) }
        cancelButton.setOnClickListener { TipDialogClickLambda(this, 1).invoke(it) }
        setContentView(root)
    }
}
