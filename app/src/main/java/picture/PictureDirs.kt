package picture

import android.content.Context
import android.os.Environment
import java.io.File

object PictureDirs {
    /**
     * The app's own folder for a media type: 2 = video (Movies), 3 = audio (Music), else Pictures.
     * Falls back to the internal files folder while external storage is unavailable.
     */
    @JvmStatic
    fun getRootDir(type: Int, context: Context): String {
        // Any other type, such as 0 or 1, maps to Pictures.
        val dirType = when (type) {
            2 -> Environment.DIRECTORY_MOVIES
            3 -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_PICTURES
        }
        // Unlike getExternalFilesDir, the fallback File is not created here, so it may not exist
        // yet.
        return (context.getExternalFilesDir(dirType) ?: File(context.filesDir, dirType)).path
    }
}
