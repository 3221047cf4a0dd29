// Stand-in for the com.svkj.basemvvm base library: the activity every screen of the library derives from.
package com.svkj.basemvvm.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
