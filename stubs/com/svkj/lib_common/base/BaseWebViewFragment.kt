// Stand-in for lib_common's BaseWebViewFragment: a WebView showing the "param_url" argument under a
// close button that finishes the activity.
package com.svkj.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ui.click.ClickDispatcher

open class BaseWebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val close = TextView(requireContext()).apply { text = "关闭" }
        close.setOnClickListener(ClickDispatcher(this, 0))
        val webView = WebView(requireContext())
        arguments?.getString("param_url")?.let { webView.loadUrl(it) }
        root.addView(close)
        root.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }
}
