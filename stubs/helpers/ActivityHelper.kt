// Stand-in for the base library's activity helper: binds a screen's back view to onBackPressed.
package helpers

import android.view.View
import app.listeners.ClickHandler
import com.svkj.basemvvm.base.BaseActivity

class ActivityHelper(private val activity: BaseActivity) {
    fun bindBack(view: View) = view.setOnClickListener(ClickHandler(6, activity, this))
}
