/*
 * Two three-argument callbacks, chosen by kind. Kind 0 builds a centred TextView option for a
 * FlowRadioLayout from an item. Any other kind computes a GridLayoutManager span size that widens
 * an adapter's header and footer rows to the full span count.
 */
package app.ui.callbacks

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.widget.FlowRadioLayout
import com.lxj.easyadapter.MultiItemTypeAdapter
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class GridSpanSizeLambda(private val target: Any?, private val kind: Int) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> run {
                p0 as ViewGroup
                p2 as Number
                val layout = target as FlowRadioLayout
                // The label is the item's toString(), so a null item shows "null".
                val text = p1.toString()
                val textView = TextView(layout.context)
                textView.text = text
                // Gravity.CENTER centres the text both horizontally and vertically.
                textView.gravity = Gravity.CENTER
                // The option view goes back to the layout, which adds it.
                textView
            }
            else -> run {
                val manager = p0 as GridLayoutManager
                val spanSizeLookup = p1 as GridLayoutManager.SpanSizeLookup
                val position = (p2 as Number).toInt()
                val adapter = target as MultiItemTypeAdapter<*>
                // Headers and footers are found by the item's view type, not by its position.
                val itemViewType = adapter.getItemViewType(position)
                // Header and footer views span the whole row
                when {
                    // With spanCount 3, a header or footer item returns 3 and fills its row, and
                    // every other item defers to the wrapped lookup.
                    adapter.headerViews.get(itemViewType) != null -> manager.spanCount
                    adapter.footViews.get(itemViewType) != null -> manager.spanCount
                    else -> spanSizeLookup.getSpanSize(position)
                }
            }
        }
    }
}
