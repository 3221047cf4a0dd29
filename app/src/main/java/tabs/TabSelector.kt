package tabs

import com.kl.sjkljshc.ui.MainViewModel

/** The action of a bottom tab: selects tab [index]. */
class TabSelector(private val viewModel: MainViewModel, private val index: Int) {
    /**
     * index is fixed at construction and is not range-checked here.
     */
    fun select() {
        viewModel.currentTab.value = index
    }
}
