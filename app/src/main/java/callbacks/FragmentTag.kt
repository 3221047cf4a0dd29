package callbacks

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The owner of a list's row taps: RowClickListener handles the tap by [kind] for [fragment]. */
class FragmentTag(val fragment: Fragment, val kind: Int) : OnItemClickListener
