/*
 * Robolectric tests that drive row taps through BaseBinderAdapter and BaseProviderMultiAdapter,
 * option selection in FlowRadioLayout, and the buttons of SimpleNoticeDialog and SimpleTipDialog.
 * Rows come from laying out a real RecyclerView at 500 x 500 and taking one of its children. Each
 * listener appends to taps, and each test asserts the whole sequence in order.
 */
package lib

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.widget.FlowRadioLayout
import com.example.widget.SimpleNoticeDialog
import com.example.widget.SimpleTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branches that ended in `throw NullPointerException()`, run through the stand-ins that wire them. */
@RunWith(RobolectricTestRunner::class)
class MendedBranchesTest {
    /**
     * taps is an instance field and JUnit creates a new instance for each test, so every test
     * starts with an empty list.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val taps = mutableListOf<String>()

    /**
     * Measuring and laying out with exact 500 px specs makes LinearLayoutManager create and bind
     * the visible rows, so getChildAt(position) is the row for that adapter position. This holds
     * because the empty TextView rows used here all fit in 500 px.
     */
    private fun rowOf(adapter: RecyclerView.Adapter<*>, position: Int): View {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 500)
        return list.getChildAt(position)
    }

    /**
     * performLongClick returns whether a listener consumed the event. Asserting true checks that
     * the long-click listener is attached and returns true, which taps.add does.
     */
    private fun tapAndHold(row: View) {
        row.performClick()
        assertTrue(row.performLongClick())
    }

    @Test
    fun binderAndProviderRowsReportTapsWithTheirItem() {
        val binder = object : BaseItemBinder<String, BaseViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context))
            override fun convert(holder: BaseViewHolder, data: String) {}
            override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) { taps += "binder $data@$position" }
            override fun onLongClick(holder: BaseViewHolder, view: View, data: String, position: Int) = taps.add("binder long $data")
        }
        // The binder adapter gets "a" and "b", and row 1 is tapped, so both expected binder
        // entries name b, the first at position 1.
        tapAndHold(rowOf(BaseBinderAdapter(mutableListOf("a", "b")).addItemBinder(String::class.java, binder), 1))

        val provider = object : BaseItemProvider<String>() {
            // Type 7 matches what getItemType returns for every position. Without that match, the
            // SparseArray lookup of providers by view type would return null.
            override val itemViewType = 7
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context))
            override fun convert(helper: BaseViewHolder, item: String) {}
            override fun onClick(helper: BaseViewHolder, view: View, data: String, position: Int) { taps += "provider $data@$position" }
            override fun onLongClick(helper: BaseViewHolder, view: View, data: String, position: Int) = taps.add("provider long $data")
        }
        val adapter = object : BaseProviderMultiAdapter<String>(mutableListOf("x", "y")) {
            override fun getItemType(data: List<String>, position: Int) = 7
        }
        adapter.addItemProvider(provider)
        tapAndHold(rowOf(adapter, 0))
        assertEquals(listOf("binder b@1", "binder long b", "provider x@0", "provider long x"), taps)
    }

    @Test
    fun flowRadioLayoutBuildsOneOptionViewPerOption() {
        val flow = FlowRadioLayout(context)
        // Each option is expected to become one TextView child, in order. Clicking child 2 must
        // set selectedIndex to 2 and mark that child selected.
        flow.setOptions(listOf("小", "中", "大"))
        assertEquals(listOf("小", "中", "大"), (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() })
        flow.getChildAt(2).performClick()
        assertEquals(2, flow.selectedIndex)
        assertTrue(flow.getChildAt(2).isSelected)
    }

    @Test
    fun noticeAndTipButtonsCloseTheirDialogs() {
        // show() runs first so that isShowing can change from true to false when the ok button is
        // clicked.
        val notice = SimpleNoticeDialog(context, "notice").apply { show() }
        notice.okButton.performClick()
        assertFalse(notice.isShowing)

        val tip = SimpleTipDialog(context, "tip") { taps += "confirmed" }.apply { show() }
        // Cancelling must not run the confirm callback. taps ends with a single 'confirmed', added
        // by the confirm click after show() has reopened the dialog.
        tip.cancelButton.performClick()
        tip.show()
        tip.confirmButton.performClick()
        assertFalse(tip.isShowing)
        assertEquals(listOf("confirmed"), taps)
    }
}
