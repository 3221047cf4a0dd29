// Stand-in for the com.svkj.basemvvm base library: the view model base the app's screens extend.
package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
