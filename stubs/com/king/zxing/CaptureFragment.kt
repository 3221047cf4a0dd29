// Stand-in for zxing-lite 2.x's CaptureFragment (com.king.zxing): a plain screen holding the scan controller
// `cameraScan` and the flashlight view `ivFlashlight`, whose click toggles the torch.
package com.king.zxing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ui.click.ClickDispatcher

open class CaptureFragment : Fragment() {
    var cameraScan: CameraScan? = null
    var ivFlashlight: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cameraScan = CameraScan()
        ivFlashlight = View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@CaptureFragment, 2)) }
        return FrameLayout(requireContext()).apply { addView(ivFlashlight) }
    }
}
