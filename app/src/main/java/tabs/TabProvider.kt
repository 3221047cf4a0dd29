package tabs

import com.kl.sjkljshc.ui.MainViewModel

/** The action of a bottom tab: selects tab [index]. */
class TabProvider(private val viewModel: MainViewModel, private val index: Int) {
    fun call() {
        viewModel.currentTab.value = index
    }
}
