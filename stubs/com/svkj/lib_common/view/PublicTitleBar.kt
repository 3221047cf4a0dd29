// Stand-in for lib_common's PublicTitleBar: a back view (leftView) and a title.
package com.svkj.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.ClickHandler

class PublicTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val leftView: View = TextView(context).apply { text = "返回" }
    val titleView = TextView(context)

    init {
        addView(leftView)
        addView(titleView)
    }

    /** listener gets leftView when it is tapped. */
    fun setOnLeftClickListener(listener: View.OnClickListener) {
        leftView.setOnClickListener(ClickHandler(7, listener, this))
    }
}
