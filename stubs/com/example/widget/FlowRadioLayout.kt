// Stand-in for ldl_base's FlowRadioLayout: options laid out in wrapping rows, one selected at a time.
package com.example.widget

import android.content.Context
import android.view.View
import app.ui.callbacks.GridSpanSizeLambda
import com.google.android.material.internal.FlowLayout

class FlowRadioLayout(context: Context) : FlowLayout(context) {
    var selectedIndex = -1
        private set

    fun setOptions(options: List<Any>) {
        removeAllViews()
        options.forEachIndexed { index, option ->
            val view = GridSpanSizeLambda(this, 0).invoke(this, option, index) as View
            view.setOnClickListener { select(index) }
            addView(view)
        }
    }

    fun select(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }
}
