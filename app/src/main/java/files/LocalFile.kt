package files

import android.graphics.drawable.Drawable

/** A local file offered for sending: its name, path, the app label and icon of an apk, and whether it is picked. */
data class LocalFile(
    var name: String = "",
    var path: String = "",
    var label: CharSequence? = null,
    var icon: Drawable? = null,
    var selected: Boolean = false
)
