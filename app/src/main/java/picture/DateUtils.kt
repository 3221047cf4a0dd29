package picture

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Two calls within the same millisecond return the same name.
 */
object DateUtils {
    /** [prefix] plus the current time to the millisecond, e.g. IMG_20240131235959123. */
    @JvmStatic
    fun getCreateFileName(prefix: String): String =
        prefix + SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
}
