// Stand-in for CameraX's Camera / CameraInfo (androidx.camera.core, not served here), as zxing-lite's scan
// controller exposes them: a camera is a device, so this one has no lens; its torch state follows enableTorch.
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class Camera {
    val cameraInfo = CameraInfo()
}

class CameraInfo {
    internal val torch = MutableLiveData(0)
    val torchState: LiveData<Int> get() = torch
}
