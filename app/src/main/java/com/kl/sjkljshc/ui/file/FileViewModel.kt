package com.kl.sjkljshc.ui.file

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

/** The view model of the file picker and its tabs; it holds nothing. */
class FileViewModel(application: Application) : BaseViewModel(application)
