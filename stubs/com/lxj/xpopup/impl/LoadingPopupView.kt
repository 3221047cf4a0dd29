// Stand-in for XPopup's LoadingPopupView: a small loading dialog (spinner and text); dismiss() closes it.
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingPopupView(context: Context, title: String?) {
    val dialog = Dialog(context).apply {
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = title })
        })
    }

    fun show(): LoadingPopupView = apply { dialog.show() }

    fun dismiss() = dialog.dismiss()
}
