package tabs

import androidx.lifecycle.Observer

/** Hands each selected tab to MainActivity's switcher. */
class TabObserver(private val onTab: (Int?) -> Unit) : Observer<Int?> {
    /**
     * value is nullable, so onTab must accept null.
     */
    override fun onChanged(value: Int?) = onTab(value)
}
