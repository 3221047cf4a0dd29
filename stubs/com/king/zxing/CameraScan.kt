// Stand-in for zxing-lite 2.x's scan controller (com.king.zxing.CameraScan): only the members this app calls.
package com.king.zxing

import androidx.camera.core.Camera

class CameraScan {
    val camera: Camera? = Camera()

    fun enableTorch(torch: Boolean) {
        camera?.cameraInfo?.torch?.value = if (torch) 1 else 0
    }
}
