/*
 * Adds nothing beyond BaseViewModel; built with the Application only.
 */
package com.kl.sjkljshc.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application) {

}
