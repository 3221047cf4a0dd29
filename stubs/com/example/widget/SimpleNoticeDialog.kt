// Stand-in for ldl_base's SimpleNoticeDialog: a message with one button that closes it.
package com.example.widget

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callbacks.MainScreenLambda

class SimpleNoticeDialog(context: Context, message: CharSequence) : Dialog(context) {
    val okButton = TextView(context).apply { text = "知道了" }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = message })
        root.addView(okButton)
        okButton.setOnClickListener { MainScreenLambda(this, 1).invoke(it) }
        setContentView(root)
    }
}
