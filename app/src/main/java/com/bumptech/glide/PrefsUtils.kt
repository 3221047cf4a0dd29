/*
 * Collects static helpers, all in the companion object, for device and screen queries, status-bar
 * styling, number and file-size formatting, file and content-URI handling, log formatting, Lottie
 * keyframe parsing and a coroutine resume path. Most methods stand alone, but some share state:
 * the mutable debugEnabled flag gates logDebug and logError, rootState caches the answer of
 * isDeviceRooted, and setStatusBarStyle keeps its detected ROM type in
 * CommonUtils.statusBarRomType. Several methods feed each other: getAvailableHeight combines
 * getScreenHeight, getStatusBarHeight and getNavigationBarHeight; getFilePathFromUri ends in
 * getDataColumn; parseIntSafe and parseLongSafe back setStatusBarStyle and getFilePathFromUri; and
 * formatLogMessage builds the text for the log helpers. The preference helpers all read or edit
 * the same private JUZHEN_Account_DATA preferences file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "DEPRECATION_ERROR")

package com.bumptech.glide

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.TextConcat
import androidx.fragment.app.FragmentActivity

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Field
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects
import java.util.Properties
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock

import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import animatable.AnimatableValue

import com.bumptech.glide.load.resource.bitmap.BitmapResource
import bitmap.NoRecycleBitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import com.zhihu.matisse.R

import config.Options

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import common.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.updateUndispatchedCompletion

import com.airbnb.lottie.parser.IntegerParser

import holder.IndexedHolder

import com.airbnb.lottie.parser.moshi.JsonReader

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

import listener.ThrottledClickConsumer

import com.airbnb.lottie.LottieComposition

import org.json.JSONException
import org.json.JSONObject

import com.airbnb.lottie.parser.ScaleXYParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.PublicKeyframesParser
import com.airbnb.lottie.parser.PointFParser

import picture.DateUtils
import picture.PictureDirs

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.zhihu.matisse.internal.entity.IncapableCause

import tabs.TabClickCommand

import com.jakewharton.rxbinding2.view.RxView

import strings.StringUtils

import com.airbnb.lottie.utils.Utils

import common.Base64Tables

abstract class PrefsUtils : Base64Tables {
    companion object {
        /**
         * Gates logDebug and logError: while it is false, both return before any message text is
         * built.
         */
        @JvmField
        var debugEnabled = false

        const val defaultFlag = 0

        /**
         * Cache for isDeviceRooted: -1 means not yet checked, 1 means rooted and 0 means not
         * rooted; once it holds 0 or 1 the file probe is not run again.
         */
        @JvmField
        var rootState = -1

        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var defaultSetting: Options? = null

        /**
         * Lower-case brand names, grouped per vendor, in the shape containsAny takes as its vararg
         * list; matching there is by substring, so a short entry matches any string that merely
         * contains it.
         */
        @JvmField
        val huaweiBrands: Array<String> = arrayOf("huawei")

        @JvmField
        val vivoBrands: Array<String> = arrayOf("vivo")

        @JvmField
        val xiaomiBrands: Array<String> = arrayOf("xiaomi")

        @JvmField
        val oppoBrands: Array<String> = arrayOf("oppo")

        @JvmField
        val leecoBrands: Array<String> = arrayOf("leeco", "letv")

        @JvmField
        val qikuBrands: Array<String> = arrayOf("360", "qiku")

        @JvmField
        val zteBrands: Array<String> = arrayOf("zte")

        @JvmField
        val oneplusBrands: Array<String> = arrayOf("oneplus")

        @JvmField
        val nubiaBrands: Array<String> = arrayOf("nubia")

        @JvmField
        val coolpadBrands: Array<String> = arrayOf("coolpad", "yulong")

        @JvmField
        val lgBrands: Array<String> = arrayOf("lg", "lge")

        @JvmField
        val googleBrand: Array<String> = arrayOf("google")

        @JvmField
        val samsungBrand: Array<String> = arrayOf("samsung")

        @JvmField
        val meizuBrand: Array<String> = arrayOf("meizu")

        @JvmField
        val lenovoBrand: Array<String> = arrayOf("lenovo")

        @JvmField
        val smartisanBrand: Array<String> = arrayOf("smartisan")

        @JvmField
        val htcBrand: Array<String> = arrayOf("htc")

        @JvmField
        val sonyBrand: Array<String> = arrayOf("sony")

        @JvmField
        val gioneeAmigoBrands: Array<String> = arrayOf("gionee", "amigo")

        @JvmField
        val motorolaBrands: Array<String> = arrayOf("motorola")

        @JvmField
        var romInfo: device.RomInfo? = null

        @JvmField
        val cacheRef: Options = Options(11, null, null, null)

        @JvmField
        val bufferHolder: IndexedHolder = IndexedHolder(1)

        /**
         * Symbol instances are distinct sentinel objects; each val here is a separate marker even
         * if another Symbol carries the same name.
         */
        @JvmField
        val resumeToken: Symbol = Symbol("RESUME_TOKEN")

        @JvmField
        val undefinedToken: Symbol = Symbol("UNDEFINED")

        @JvmField
        val reusableClaimedToken: Symbol = Symbol("REUSABLE_CLAIMED")

        /**
         * convertDrawableToBitmap hands this pool instead of the caller's pool to
         * BitmapResource.obtain when the bitmap is not one it drew itself.
         */
        @JvmField
        val nullBitmapPool: NoRecycleBitmapPool = NoRecycleBitmapPool()

        @JvmField
        val emptyToken: Symbol = Symbol("EMPTY")

        @JvmField
        val offerSuccessToken: Symbol = Symbol("OFFER_SUCCESS")

        @JvmField
        val offerFailedToken: Symbol = Symbol("OFFER_FAILED")

        @JvmField
        val pollFailedToken: Symbol = Symbol("POLL_FAILED")

        @JvmField
        val enqueueFailedToken: Symbol = Symbol("ENQUEUE_FAILED")

        @JvmField
        val onCloseHandlerInvokedToken: Symbol = Symbol("ON_CLOSE_HANDLER_INVOKED")

        /**
         * Resolves a system property from up to three sources, stopping at the first non-empty
         * one: the first line printed by the getprop command, then the build.prop file in the
         * system root directory, then, below Android P only, the hidden SystemProperties.get
         * reached by reflection. If all of them give nothing, or give the text "unknown", the
         * lower-cased Build.DISPLAY is used, and "unknown" is returned when even that is empty. An
         * empty propName skips all three sources and goes straight to the Build.DISPLAY fallback.
         */
        @JvmStatic
        fun getSystemProperty(propName: String): String {
            var line: String
            var input: BufferedReader? = null
            var value = ""
            if (!TextUtils.isEmpty(propName)) {
                try {
                    // Only the first output line is read and the process is destroyed afterwards;
                    // an IOException from exec or readLine leaves line empty, so the file and
                    // reflection fallbacks run.
                    val p = Runtime.getRuntime().exec("getprop $propName")
                    input =
                        BufferedReader(
                            InputStreamReader(
                                p.inputStream
                            ), 1024
                        )
                    line = input.readLine() ?: ""
                    p.destroy()
                } catch (ex: IOException) {
                    line = ""
                } finally {
                    try {
                        // Closing the reader also closes the process's input stream; a failure on
                        // close is ignored.
                        input?.close()
                    } catch (e: IOException) {
                    }
                }
                if (TextUtils.isEmpty(line)) {
                    try {
                        // Any exception while loading build.prop, such as a missing or unreadable
                        // file, is swallowed and leaves value empty for the next fallback.
                        val p: Properties = Properties()
                        FileInputStream(
                            File(
                                Environment.getRootDirectory(),
                                "build.prop"
                            )
                        ).use { p.load(it) }
                        value = p.getProperty(propName, "")
                    } catch (e: Exception) {
                    }
                    // The reflective lookup runs only below API 28, and a failure at any step
                    // (class, method or invoke) is swallowed.
                    if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        try {
                            val clazz =
                                Class.forName("android.os.SystemProperties")
                            val method =
                                clazz.getMethod(
                                    "get",
                                    String::class.java,
                                    String::class.java
                                )
                            value =
                                method.invoke(clazz, propName, "") as String
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    value = line
                }
            }
            // Example: if getprop prints "unknown", that text is treated like an empty result and
            // replaced by the lower-cased display id, provided the display id is set.
            if (TextUtils.isEmpty(value) || value == "unknown") {
                try {
                    val display: String = Build.DISPLAY
                    if (!TextUtils.isEmpty(display)) {
                        value = display.lowercase(Locale.getDefault())
                    }
                } catch (t: Throwable) {
                }
            }
            return if (TextUtils.isEmpty(value)) "unknown" else value
        }

        /**
         * Converts bytes to megabytes rounded to one decimal, logs the text and parses it back.
         * Example: 1,572,864 bytes is 1.5 MB, formatted as "1.5" and returned as 1.5f; 10,485,760
         * bytes gives "10.0" and then 10.0f.
         */
        @JvmStatic
        fun getSizeInMB(size: Long): Float {
            // Locale.US fixes the decimal separator as a dot, so the formatted text can be parsed
            // by toFloat.
            val numberInstance = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            numberInstance.applyPattern("0.0")
            val formatted = numberInstance.format(size / 1024.0f / 1024.0f)
            Log.e("c", "getSizeInMB: $formatted")
            return formatted.replace(",", ".").toFloat()
        }

        /**
         * Makes the window draw its own system-bar backgrounds, picks a ROM-specific way to set
         * the status-bar icon mode, then applies the given status and navigation bar colors. Any
         * exception anywhere in the sequence is printed and swallowed, which can leave the window
         * partly styled. requestFeature throws once the activity's content has been set, so a late
         * call jumps straight to the catch and skips every later step.
         */
        @JvmStatic
        fun setStatusBarStyle(
            activity: AppCompatActivity,
            color: Int,
            navigationColor: Int
        ) {
            try {
                val win: Window = activity.window
                win.requestFeature(Window.FEATURE_NO_TITLE)
                // statusBarColor and navigationBarColor only take effect when the translucent
                // flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the second flag
                // is added at the end.
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                // A color of 0 (fully transparent) becomes the last argument of each
                // applyStatusBarMode call below.
                val isDefaultColor = color == 0
                var romType =
                    CommonUtils.statusBarRomType
                // The ROM type is detected once and stored in CommonUtils.statusBarRomType.
                // Later calls reuse it. The types are 1 when the MIUI version name parses to 4 or
                // more, 2 when the Flyme version is 4 or more, and 3 otherwise.
                if (romType == null) {
                    // parseIntSafe cuts the name at its last dot and returns 0 when the rest is
                    // not an integer, so a non-numeric version name counts as below 4.
                    val miuiVersionName = CommonUtils.getMiuiVersionName()
                    val isMiui =
                        if (!TextUtils.isEmpty(miuiVersionName)) {
                            try {
                                parseIntSafe(miuiVersionName) >= 4
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                        } else false
                    if (isMiui) {
                        romType = 1
                        CommonUtils.statusBarRomType = Integer.valueOf(1)
                    } else if (CommonUtils.getFlymeVersion() >= 4) {
                        romType = 2
                        CommonUtils.statusBarRomType = Integer.valueOf(2)
                    } else {
                        romType = 3
                        CommonUtils.statusBarRomType = Integer.valueOf(3)
                    }
                }

                // Type 3, and type 1 from version 7 on, rely on applyStatusBarMode alone. Type 2,
                // and type 1 below version 7, call prepareStatusBar first and then try a
                // reflective vendor flag, falling back to applyStatusBarMode if any reflective
                // step throws.
                when (romType) {
                    1 -> {
                        val miuiVersionName = CommonUtils.getMiuiVersionName()
                        val miuiOSver =
                            if (!TextUtils.isEmpty(miuiVersionName)) {
                                try {
                                    parseIntSafe(miuiVersionName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            } else 0
                        // The version here is parsed the same way as during detection, so a name
                        // that fails to parse gives 0 and takes the older reflective path.
                        if (miuiOSver >= 7) {
                            CommonUtils.applyStatusBarMode(
                                activity,
                                false,
                                false,
                                isDefaultColor
                            )
                        } else {
                            CommonUtils.prepareStatusBar(activity, false, false)
                            val clazz =
                                activity.window.javaClass
                            try {
                                val layoutParamsClass =
                                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                                val field =
                                    layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                                // getInt on a static field ignores its object argument, so passing
                                // the class object works.
                                val darkModeFlag = field.getInt(layoutParamsClass)
                                val setExtraFlagsMethod =
                                    clazz.getMethod(
                                        "setExtraFlags",
                                        *arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                    )
                                // The window's setExtraFlags is called with 0 and the dark-mode
                                // flag read above; any reflection failure lands in the catch,
                                // which uses applyStatusBarMode instead.
                                setExtraFlagsMethod.invoke(activity.window, 0, darkModeFlag)
                            } catch (e: Exception) {
                                CommonUtils.applyStatusBarMode(
                                    activity,
                                    false,
                                    false,
                                    isDefaultColor
                                )
                            }
                        }
                    }
                    2 -> {
                        CommonUtils.prepareStatusBar(activity, false, false)
                        try {
                            val lp: WindowManager.LayoutParams =
                                activity.window.attributes
                            // Reads the vendor's static dark-icon bit and the per-window flags
                            // field of LayoutParams, clears that bit with and-inv, then writes the
                            // flags back. Example: flags 0b1010 with bit 0b0010 become 0b1000.
                            val darkFlag: Field =
                                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                            val meizuFlags: Field =
                                WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                            darkFlag.setAccessible(true)
                            meizuFlags.setAccessible(true)
                            val bit =
                                darkFlag.getInt(null)
                            var value =
                                meizuFlags.getInt(lp)
                            value = value and bit.inv()
                            meizuFlags.setInt(
                                lp,
                                value
                            )
                            // Assigning the attributes back is what applies the changed
                            // LayoutParams to the window; changing lp alone does not update the
                            // window.
                            activity.window.attributes = lp
                            // From version 7 the generic call is made as well, after the flag has
                            // been cleared.
                            if (CommonUtils.getFlymeVersion() >= 7) {
                                CommonUtils.applyStatusBarMode(
                                    activity,
                                    false,
                                    false,
                                    isDefaultColor
                                )
                            }
                        } catch (e: Exception) {
                            CommonUtils.applyStatusBarMode(
                                activity,
                                false,
                                false,
                                isDefaultColor
                            )
                        }
                    }
                    3 -> CommonUtils.applyStatusBarMode(
                        activity,
                        false,
                        false,
                        isDefaultColor
                    )
                }
                // These three steps run only if nothing above threw.
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                win.statusBarColor = color
                win.navigationBarColor = navigationColor
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Looks up the framework status_bar_height dimen id and reads it through both the system
         * and the app Resources. When the system value is smaller, the app value is converted to
         * system density and rounded half away from zero. Example: app 72 px at density 3.0 and
         * system 63 px at density 2.625 give 72 × 2.625 / 3.0 = 63.0, so 63. A missing id, or a
         * final result of 0, falls back to dpToPx(context, 26).
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val systemRes = Resources.getSystem()
            val resourceId =
                systemRes.getIdentifier("status_bar_height", "dimen", "android")
            var sysHeight: Int
            if (resourceId > 0) {
                try {
                    val appHeight =
                        context.resources.getDimensionPixelSize(resourceId)
                    sysHeight = systemRes.getDimensionPixelSize(resourceId)
                    if (sysHeight < appHeight) {
                        val appDensity = context.resources.displayMetrics.density
                        val adjusted = appHeight * systemRes.displayMetrics.density / appDensity
                        sysHeight =
                            if (adjusted >= 0f) (adjusted + 0.5f).toInt() else (adjusted - 0.5f).toInt()
                    }
                } catch (v: Exception) {
                    // On any failure the system value is read again directly, without the density
                    // adjustment; an exception thrown here is not caught.
                    sysHeight = Resources.getSystem().getDimensionPixelSize(
                        Resources.getSystem().getIdentifier("status_bar_height",
                            "dimen", "android"))
                }
            } else {
                sysHeight = 0
            }
            return if (sysHeight == 0) dpToPx(context, 26.0F) else sysHeight
        }

        /**
         * Uses the application context's density and adds 0.5 before truncating, which rounds to
         * the nearest pixel for non-negative input. Example: 26 dp at density 2.75 gives 71.5,
         * plus 0.5 is 72.0, so 72 px. Negative input is truncated toward zero after the offset: -1
         * dp at density 2 gives -1.5, so -1.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val scale: Float =
                context.applicationContext.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * Returns 0 unless hasNavigationBar reports a visible bar, which requires an Activity
         * context. Otherwise it reads the portrait or landscape framework dimen, chosen by the
         * current orientation. Any orientation other than portrait, including undefined, uses the
         * landscape name.
         */
        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            if (!hasNavigationBar(context)) return 0
            return if (context.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
            ) {
                getSystemDimenPixels(
                    context,
                    "navigation_bar_height"
                )
            } else {
                getSystemDimenPixels(
                    context,
                    "navigation_bar_height_landscape"
                )
            }
        }

        /**
         * Applies the same density reconciliation as getStatusBarHeight to any framework dimen,
         * looked up by name. Returns 0 when the name is unknown or the lookup throws
         * NotFoundException; any other exception propagates to the caller.
         */
        @JvmStatic
        fun getSystemDimenPixels(context: Context, resourceName: String): Int {
            try {
                val systemRes = Resources.getSystem()

                val resourceId =
                    systemRes.getIdentifier(resourceName, "dimen", "android")

                if (resourceId > 0) {
                    val appHeight = context.resources.getDimensionPixelSize(resourceId)
                    var systemDim = systemRes.getDimensionPixelSize(resourceId)

                    if (systemDim < appHeight) {
                        val appDensity = context.resources.displayMetrics.density
                        val systemDensity = systemRes.displayMetrics.density
                        val adjusted = appHeight * systemDensity / appDensity
                        systemDim =
                            if (adjusted >= 0) (adjusted + 0.5f).toInt() else (adjusted - 0.5f).toInt()
                    }

                    return systemDim
                }
            } catch (_: Resources.NotFoundException) {
                // 高度资源没有找到
            }
            return 0
        }

        /**
         * Decides from the decor view's children: the bar counts as present only when a visible
         * child has the resource entry name navigationBarBackground. If such a child is found on a
         * device whose brand or manufacturer contains CommonUtils.navBarHideBrands[0], below
         * Android Q, the global setting navigationbar_hide_bar_enabled decides, and 0 means the
         * bar is shown. Everywhere else, or when that setting cannot be read, the bar counts as
         * shown unless the decor view's system UI visibility has SYSTEM_UI_FLAG_HIDE_NAVIGATION
         * set. Non-Activity contexts, including null, give false.
         */
        @JvmStatic
        fun hasNavigationBar(context: Context?): Boolean {
            if (context !is Activity) return false

            val decorView = context.window.decorView as ViewGroup
            var hasNavigation = false

            val count = decorView.childCount
            // 遍历子 View 查找导航栏背景
            for (i in 0 until count) {
                val child = decorView.getChildAt(i)
                val id = child.id
                // A child without an id has no resource entry name, so it is skipped before the
                // lookup.
                if (id == View.NO_ID) continue

                // If the lookup throws, the name stays empty and cannot match.
                var resourceName: String? = ""
                try {
                    resourceName = context.resources.getResourceEntryName(id)
                } catch (_: Exception) {
                    // 资源 ID 无法识别时跳过
                }

                if ("navigationBarBackground" == resourceName &&
                    child.visibility == View.VISIBLE
                ) {
                    hasNavigation = true
                    break
                }
            }

            if (hasNavigation) {
                var brand = "unknown"
                try {
                    val b = Build.BRAND
                    if (!TextUtils.isEmpty(b)) brand = b.lowercase(Locale.getDefault())
                } catch (t: Throwable) {
                }

                var manufacturer = "unknown"
                try {
                    val m = Build.MANUFACTURER
                    if (!TextUtils.isEmpty(m)) manufacturer = m.lowercase(Locale.getDefault())
                } catch (t: Throwable) {
                }

                // Only the first entry of navBarHideBrands is checked, by substring against the
                // lower-cased brand and manufacturer.
                val brandKey = CommonUtils.navBarHideBrands[0]
                if ((brand.contains(brandKey) || manufacturer.contains(brandKey)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ) {
                    try {
                        // getInt without a default throws SettingNotFoundException when the key is
                        // absent; the catch then falls through to the visibility check.
                        return Settings.Global.getInt(
                            context.contentResolver,
                            "navigationbar_hide_bar_enabled"
                        ) == 0
                    } catch (_: Exception) {
                        // 若系统设置不可读，则回退到普通判断逻辑
                    }
                }

                // 普通逻辑判断导航栏是否显示
                hasNavigation = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
            }

            return hasNavigation
        }

        /**
         * Subscribes to the view's clicks through RxBinding and lets only the first click in each
         * 300 ms window reach a ThrottledClickConsumer built from the command and 1. Example:
         * clicks at 0, 100 and 350 ms let through the ones at 0 and 350. A null view throws
         * NullPointerException before anything is subscribed.
         */
        @JvmStatic
        fun bindThrottledClick(view: TextView?, onThrottledClick: TabClickCommand) {
            if (view == null) {
                throw NullPointerException("view == null")
            }

            RxView.clicks(view)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(ThrottledClickConsumer(onThrottledClick, 1))
        }

        @JvmStatic
        fun openFile(context: Context, filePath: String) {
            val file = File(filePath)
            if (!file.exists()) {
                CommonUtils.showToast(context, "\u6587\u4ef6\u4e0d\u5b58\u5728")
                return
            }
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and that exception is not caught here.
            val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val singleton = MimeTypeMap.getSingleton()
            val extension = file.extension.lowercase(Locale.ROOT)
            val mimeType = singleton.getMimeTypeFromExtension(extension) ?: "*/*"
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(uriForFile, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(Intent.createChooser(intent, "\u9009\u62e9\u4e00\u4e2a\u5e94\u7528\u6253\u5f00"))
            } catch (e: Exception) {
                CommonUtils.showToast(context, "\u6ca1\u6709\u53ef\u7528\u7684\u5e94\u7528\u6253\u5f00\u6b64\u6587\u4ef6")
            }
        }

        /**
         * getRealSize gives the full display size, including the system bars, in the current
         * rotation; the result is therefore larger than the app's usable area whenever bars are
         * shown.
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val screenWidth: Int
            val wm = context.applicationContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outPoint =
                Point()
            wm.defaultDisplay.getRealSize(outPoint)
            screenWidth = outPoint.x
            return screenWidth
        }

        /**
         * Same as getScreenWidth but returns the real height, which also includes the status and
         * navigation bars.
         */
        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val displayHeight: Int
            val wm = context.applicationContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outPoint =
                Point()
            wm.defaultDisplay.getRealSize(outPoint)
            displayHeight = outPoint.y
            return displayHeight
        }

        /**
         * Subtracts the status-bar height and, when hasNavigationBar is true, the navigation-bar
         * height from the real screen height. Example: 2400 px real height, a 63 px status bar and
         * a 126 px navigation bar give 2211. For a non-Activity context only the status bar is
         * subtracted.
         */
        @JvmStatic
        fun getAvailableHeight(context: Context): Int {
            return getScreenHeight(context) - (getStatusBarHeight(context) + if (hasNavigationBar(
                    context
                )
            ) getNavigationBarHeight(context) else 0)
        }

        /**
         * Puts a view back to its identity state: full opacity, unit scale, no translation or
         * rotation, pivot at the centre, and no interpolator or start delay on its animator.
         */
        @JvmStatic
        fun resetViewState(child: View) {
            child.alpha = 1f
            child.scaleY = 1f
            child.scaleX = 1f
            child.translationY = 0f
            child.translationX = 0f
            child.rotation = 0f
            child.rotationY = 0f
            child.rotationX = 0f
            // The pivot uses the measured size, so before the first measure pass both are 0 and
            // the pivot sits at the top-left corner.
            child.pivotY = child.measuredHeight / 2.0f
            child.pivotX = child.measuredWidth / 2.0f
            child.animate()
                .setInterpolator(null)
                .startDelay = 0
        }

        /**
         * The four parse helpers differ only in the scale applied to keyframe values and in the
         * per-value parser. Integer and scale values use a scale of 1, floats use the dp scale
         * when isDp is true, and points always use the dp scale. Only parsePointValue passes true
         * as the last argument to PublicKeyframesParser.parse.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseIntegerValue(reader: JsonReader, composition: LottieComposition): AnimatableValue {
            return AnimatableValue(
                PublicKeyframesParser.parse(
                    reader,
                    composition,
                    1.0F,
                    IntegerParser.INSTANCE,
                    false
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseFloatValue(reader: JsonReader, composition: LottieComposition, isDp: Boolean): AnimatableFloatValue {
            // isDp false keeps the values as parsed by passing a scale of 1.
            val scale = if (isDp) Utils.dpScale() else 1.0f
            return AnimatableFloatValue(
                PublicKeyframesParser.parse(
                    reader,
                    composition,
                    scale,
                    FloatParser.INSTANCE,
                    false
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseScaleValue(reader: JsonReader, composition: LottieComposition): AnimatableValue {
            return AnimatableValue(
                PublicKeyframesParser.parse(
                    reader,
                    composition,
                    1f,
                    ScaleXYParser.INSTANCE,
                    false
                )
            )
        }

        /**
         * The scale is Utils.dpScale() with no flag to turn it off, unlike parseFloatValue.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parsePointValue(reader: JsonReader, composition: LottieComposition): AnimatableValue {
            return AnimatableValue(
                PublicKeyframesParser.parse(
                    reader,
                    composition,
                    Utils.dpScale(),
                    PointFParser.INSTANCE,
                    true
                )
            )
        }

        /**
         * Resumes a continuation with a Result. A DispatchedContinuation takes one of three paths:
         * it is handed to its dispatcher, queued on this thread's running unconfined event loop,
         * or resumed in place with that loop set up around the call. Any other continuation is
         * simply resumed. A non-null marker is stored with a successful value in
         * CompletedWithCancellation.
         */
        @JvmStatic
        fun dispatchResume(
            continuation: Continuation<Any?>,
            result: Result<Any?>,
            marker: Function1<Throwable, Unit>?
        ) {
            when (continuation) {
                is DispatchedContinuation<*> -> {
                    val cont = continuation as DispatchedContinuation<Any?>
                    val exception = result.exceptionOrNull()
                    // The prepared state is what the queued or dispatched run reads: the plain
                    // value, the value paired with the marker, or CompletedExceptionally for a
                    // failure.
                    val state = if (exception == null) {
                        if (marker != null) {
                            CompletedWithCancellation(result.getOrNull(), marker)
                        }
                        else {
                            result.getOrNull()
                        }
                    } else {
                        CompletedExceptionally(exception, false)
                    }

                    val dispatcher = cont.dispatcher
                    val delegate = cont.continuation
                    // When the dispatcher needs a dispatch, state and resumeMode (set to 1) are
                    // stored on cont before dispatch is called, because cont itself is the task
                    // handed to the dispatcher and reads them when it runs.
                    if (dispatcher.isDispatchNeeded(cont.context)) {
                        cont._state = state
                        cont.resumeMode = 1
                        cont.dispatcher.dispatch(
                            cont.context,
                            cont
                        )
                    } else {
                        // No dispatch is needed: if an unconfined loop is already active on this
                        // thread, the continuation is queued on it instead of being resumed
                        // recursively on the current stack.
                        val eventLoop = ThreadLocalEventLoop.eventLoop
                        if (eventLoop.isUnconfinedLoopActive) {
                            cont._state = state
                            cont.resumeMode = 1
                            eventLoop.dispatchUnconfined(cont)
                        } else {
                            // Otherwise this call runs the loop itself: the use count is raised
                            // for the duration, the continuation is resumed here, and then queued
                            // events are drained.
                            eventLoop.incrementUseCount(true)
                            try {
                                val job = cont.context[Job] as Job?

                                val cause: CancellationException
                                // If the context's Job is no longer active, cancelCompletedResult
                                // receives the prepared state and the cause, and the continuation
                                // is then resumed with a failure carrying that cancellation
                                // exception.
                                if (job != null && !job.isActive) {
                                    cause = (job as JobSupport).getCancellationException()
                                    cont.cancelCompletedResult(state, cause)
                                    cont.resumeWith(Result.failure(cause))
                                } else {
                                    val countOrElement = cont.countOrElement
                                    val context = delegate.context
                                    // The delegate's thread-context elements are installed for the
                                    // resume and restored in finally. When
                                    // updateUndispatchedCompletion returns a coroutine, the
                                    // restore happens only if that coroutine's clearThreadContext
                                    // returns true.
                                    val oldValue = updateThreadContext(context, countOrElement)
                                    val u0Coroutine =
                                        if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(
                                            context,
                                            oldValue
                                        ) else null
                                    try {
                                        delegate.resumeWith(result)
                                    } finally {
                                        if (u0Coroutine == null || u0Coroutine.clearThreadContext()) {
                                            restoreThreadContext(context, oldValue)
                                        }
                                    }
                                }
                                // The loop body is empty because processUnconfinedEvent does the
                                // work and returns false once nothing is left.
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (ex: Throwable) {
                                // Any throwable, including one thrown while draining, goes to
                                // handleFatalException; decrementUseCount in finally undoes the
                                // earlier increment on every path.
                                cont.handleFatalException(ex, null)
                            } finally {
                                eventLoop.decrementUseCount(true)
                            }
                        }
                    }
                }
                else -> continuation.resumeWith(result)
            }
        }

        /**
         * Trims characters up to and including space, then parses the rest; null or unparseable
         * input gives 0.0. Example: " 3.5 " gives 3.5, and "abc" gives 0.0.
         */
        @JvmStatic
        fun parseDoubleSafe(`object`: String?): Double {
            var result = 0.0
            if (`object` != null) {
                try {
                    result = `object`.toString().trim { it <= ' ' }.toDouble()
                } catch (ignore: Exception) {
                }
            }
            return result
        }

        /**
         * Trims the text, cuts everything from the last dot on, and parses the rest as an Int;
         * null input or any failure gives 0. Example: "12.7" becomes "12", so 12 (truncated, not
         * rounded); "-4.9" gives -4; "1.2.3" becomes "1.2", which fails, so 0; "99999999999"
         * overflows Int, so 0.
         */
        @JvmStatic
        fun parseIntSafe(`object`: Any?): Int {
            var result = 0
            if (`object` != null) {
                try {
                    var temp = `object`.toString().trim { it <= ' ' }
                    temp =
                        if (temp.contains(".")) temp.substring(
                            0,
                            temp.lastIndexOf(".")
                        ) else temp
                    result = temp.toInt()
                } catch (ignore: Exception) {
                }
            }
            return result
        }

        /**
         * Same steps as parseIntSafe with a Long result. Example: " 42.9 " gives 42, a Double 12.0
         * prints as "12.0" and gives 12, and text beyond the Long range or non-numeric text gives
         * 0.
         */
        @JvmStatic
        fun parseLongSafe(`object`: Any?): Long {
            var result: Long = 0
            if (`object` != null) {
                try {
                    var temp = `object`.toString().trim { it <= ' ' }
                    temp =
                        if (temp.contains(".")) temp.substring(
                            0,
                            temp.lastIndexOf(".")
                        ) else temp
                    result = temp.toLong()
                } catch (ignore: Exception) {
                }
            }
            return result
        }

        /**
         * Returns value.toString(), or an empty string if that call throws.
         */
        @JvmStatic
        fun numberToString(value: Number): String {
            var stringValue: String
            try {
                stringValue = value.toString()
            } catch (ignore: Exception) {
                stringValue = ""
            }
            return stringValue
        }

        /**
         * Copies the input to os in 1024-byte chunks until read returns -1, then flushes os and
         * returns true; any exception is printed and gives false, including a null os, which fails
         * at the first os!!. Closing the buffered wrappers in finally also closes the underlying
         * input and output streams, so the caller cannot use either stream afterwards.
         */
        @JvmStatic
        fun copyStream(`is`: InputStream, os: OutputStream?): Boolean {
            var bis: BufferedInputStream? = null
            var bos: BufferedOutputStream? = null
            try {
                bis = BufferedInputStream(`is`)
                bos = BufferedOutputStream(os)
                val b =
                    ByteArray(1024)
                var count: Int
                while ((bis.read(b).also { count = it }) != -1) {
                    os!!.write(b, 0, count)
                }
                os!!.flush()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closeQuietly(bis)
                closeQuietly(bos)
            }
            return false
        }

        /**
         * The is-check also filters out null, and exceptions from close are swallowed, so the
         * method can sit in a finally block without replacing the original error.
         */
        @JvmStatic
        fun closeQuietly(closeClosedCloseable: Closeable?) {
            if (closeClosedCloseable is Closeable) {
                try {
                    closeClosedCloseable.close()
                } catch (ignore: Exception) {
                }
            }
        }

        /**
         * Same as createResultIntent with an empty message, so the JSON holds only the code.
         */
        @JvmStatic
        fun createResultIntentWithoutMsg(code: Int): Intent {
            return createResultIntent(code, "")
        }

        /**
         * Stores a JSON object with "code" and, only when msg is non-empty, "msg", as text in the
         * extra extra_oauth_result_json of a new Intent. Example: code 0 with "ok" gives
         * {"code":0,"msg":"ok"}; code 0 with null gives {"code":0}. A JSONException while building
         * is logged, and whatever was put so far is still stored.
         */
        @JvmStatic
        fun createResultIntent(code: Int, msg: String?): Intent {
            val resultIntent = Intent()

            val jsonObject = JSONObject()
            try {
                jsonObject.put("code", code)
                if (!TextUtils.isEmpty(msg)) {
                    jsonObject.put("msg", msg)
                }
            } catch (throwable: JSONException) {
                logException(throwable)
            }
            resultIntent.putExtra(
                "extra_oauth_result_json",
                jsonObject.toString())
            return resultIntent
        }

        /**
         * Reads the whole file with the platform default charset and trims each line. Blank lines
         * are kept as empty strings, and a missing file throws FileNotFoundException from the
         * FileReader constructor.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLines(file: File): ArrayList<String> {
            val reader = FileReader(file)
            val br =
                BufferedReader(reader)

            val list: ArrayList<String> =
                ArrayList<String>()

            while (true) {
                val line = br.readLine() ?: break
                list.add(line.trim { it <= ' ' })
            }

            reader.close()
            br.close()
            return list
        }

        /**
         * Does nothing unless debugEnabled. The log tag is StringUtils.concat("oauth_", tag), and
         * formatLogMessage builds the message text.
         */
        @JvmStatic
        fun logDebug(tag: String, vararg msg: Any?) {
            if (!debugEnabled) {
                return
            }
            Log.d(StringUtils.concat("oauth_", tag), formatLogMessage(tag, msg))
        }

        /**
         * Passes "oauth_" as the tag, so logError writes under "oauth_oauth_" with the throwable's
         * stack trace. A null throwable is skipped by formatLogMessage, which leaves an empty
         * message.
         */
        @JvmStatic
        fun logException(throwable: Throwable?) {
            logError("oauth_", throwable)
        }

        @JvmStatic
        fun logError(tag: String, vararg msg: Any?) {
            if (!debugEnabled) {
                return
            }
            Log.e("oauth_$tag", formatLogMessage(tag, msg))
        }

        /**
         * Joins the messages with "|", writing a Throwable as its full stack trace and anything
         * else through toString. Null entries are skipped, but the separator depends only on the
         * index: ("a", null, "b") gives "a|b", while (null, "b") gives "|b". An entry whose
         * toString throws leaves its separator behind. An empty array gives an empty string. A
         * throwable outside the per-item catch is logged under tag, and a fixed fallback string is
         * returned instead.
         */
        @JvmStatic
        fun formatLogMessage(tag: String, msg: Array<out Any?>): String {
            try {
                if (msg.isEmpty()) {
                    return ""
                }
                val result = StringBuffer()
                for (i in msg.indices) {
                    if (msg[i] == null) continue
                    if (i != 0) {
                        result.append("|")
                    }
                    try {
                        if (msg[i] is Throwable) {
                            result.append(
                                Log.getStackTraceString(
                                    msg[i] as Throwable?
                                )
                            )
                        } else {
                            result.append(msg[i].toString())
                        }
                    } catch (e: Exception) {
                    }
                }
                return result.toString()
            } catch (t: Throwable) {
                Log.e(
                    tag,
                    "converArrayToString t: $t"
                )
                return "converArrayToString null"
            }
        }

        /**
         * True for null, or for an activity that is finishing or already destroyed, so callers can
         * check before touching its UI or fragments.
         */
        @JvmStatic
        fun isActivityDestroyed(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }

        /**
         * Checks each candidate as a substring of either string, returning at the first hit and
         * false for an empty list. Matching is case-sensitive, so it lines up with the lower-case
         * brand arrays above only when the input is lower-cased too. Example: ("abc123", "xyz",
         * "123") gives true through the first string.
         */
        @JvmStatic
        fun containsAny(romBrand: String, shortBrand: String, vararg brands: String): Boolean {
            for (brand in brands) {
                if (romBrand.contains(brand) || shortBrand.contains(brand)) {
                    return true
                }
            }
            return false
        }

        /**
         * whether device is rooted.
         *
         * @return `true`: yes<br></br>`false`: no
         */
        @JvmStatic
        val isDeviceRooted: Boolean
            get() {
                // Any rootState other than 0 or 1, including the initial -1, goes on to the file
                // probe.
                if (rootState == 1) {
                    return true
                } else if (rootState == 0) {
                    return false
                }
                val su = "su"
                // The device counts as rooted when an entry named su exists in one of these
                // directories, and the first hit stores 1. If none exists, or File.exists throws,
                // 0 is stored, so later calls reuse the result unless rootState is reset.
                val locations = arrayOf(
                    "/bin/",
                    "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"
                )
                try {
                    for (location in locations) {
                        if (File("$location$su").exists()) {
                            rootState = 1
                            return true
                        }
                    }
                } catch (e: Exception) {
                }
                rootState = 0
                return false
            }

        /**
         * Throws IllegalArgumentException carrying msg, which may be null, when condition is
         * false. The message comes first and the condition second.
         */
        @JvmStatic
        fun checkArgument(msg: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(msg)
            }
        }

        /**
         * True when the activity is alive and its support FragmentManager has no fragment with
         * this tag. False for a null, finishing or destroyed activity, so such an activity is
         * never reported as missing the fragment.
         */
        @JvmStatic
        fun isFragmentNotAdded(activity: FragmentActivity?, fragmentTag: String?): Boolean {
            return if (!isActivityDestroyed(activity)) {
                if (activity != null) {
                    activity.supportFragmentManager.findFragmentByTag(fragmentTag) == null
                } else throw java.lang.NullPointerException()
            } else false
        }

        /**
         * Returns a new editor on the private JUZHEN_Account_DATA preferences, the same file that
         * getConnectDeviceName, getDeviceName and getSavePath read. Changes take effect only after
         * the caller calls apply or commit.
         */
        @JvmStatic
        fun getPrefsEditor(context: Context): SharedPreferences.Editor {
            return context
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .edit()
        }

        /**
         * Falls back to Build.MODEL when connect_device_name has never been stored.
         */
        @JvmStatic
        fun getConnectDeviceName(context: Context): String? {
            return context
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("connect_device_name", Build.MODEL)
        }

        /**
         * Throws NullPointerException with a fixed message for null. It returns nothing, so unlike
         * Objects.requireNonNull it cannot wrap an expression inline.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Returns the stored device_name, or Build.MODEL when the key is absent; the type is
         * nullable because SharedPreferences.getString returns a nullable String.
         */
        @JvmStatic
        fun getDeviceName(context: Context): String? {
            return context
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("device_name", Build.MODEL)
        }

        /** This device's name, as getDeviceName reads it; never null. */
        @JvmStatic
        fun getLocalDeviceName(context: Context): String {
            return getDeviceName(context) ?: Build.MODEL
        }

        /**
         * The folder received files are saved in: the "save_path" pref, by default a folder named
         * after the app in the shared Download folder.
         */
        @JvmStatic
        fun getSavePath(context: Context): String {
            // Only the default path is built here; no folder is created, and mkdirsForPath can do
            // that.
            val default = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "互传"
            ).path
            return context
                .getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("save_path", default) ?: default
        }

        /**
         * Creates the directory and any missing parents by recursing up to the first existing
         * ancestor, then making each level with mkdir on the way back. Example: if /a exists,
         * "/a/b/c" first recurses to /a/b and creates it, then creates /a/b/c. The results of
         * mkdir are not checked, so a caller that needs the folder should test exists()
         * afterwards.
         */
        @JvmStatic
        fun mkdirsForPath(parentPath: String) {
            val dir = File(parentPath)
            //path已存在
            if (dir.exists()) {
                return
            }
            //path 不存在, 上层目录是否存在
            if (!dir.parentFile.exists()) {
                mkdirsForPath(dir.parentFile.absolutePath)
            }
            dir.mkdir()
        }

        /**
         * Turns a URI into a file-system path according to its kind. External-storage documents
         * are rebuilt from their "type:path" id, downloads documents are looked up in the public
         * downloads table, and media documents are looked up by _id in the image, video or audio
         * table. Any other content URI goes through getDataColumn, and a file URI gives its path.
         * Unknown kinds, non-primary volumes and other media types give an empty string, and
         * getDataColumn can also give an empty string or null.
         */
        @JvmStatic
        fun getFilePathFromUri(context: Context, uri: Uri): String? {
            val provider = context.applicationContext
            if (DocumentsContract.isDocumentUri(provider, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Example: the id "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"].
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        // The path is built under the app's Pictures dir or the external storage
                        // root, depending on CommonUtils.useAppPicturesDir.
                        if (CommonUtils.useAppPicturesDir()) {
                            return provider.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .toString() + "/" + split[1]
                        } else {
                            return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        }
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // The document id is parsed with parseLongSafe, so a non-numeric id becomes
                    // row 0 instead of throwing.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        parseLongSafe(id)
                    )

                    return getDataColumn(
                        provider,
                        contentUri,
                        null as String?,
                        null
                    )
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId =
                        DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    // Example: "image:42" queries the external images table with _id=42.
                    when (type) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return ""
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(provider, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // For this photos authority the last path segment itself is returned as the path,
                // without a query.
                return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(
                    provider,
                    uri,
                    null as String?,
                    null
                )
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            return ""
        }

        /**
         * Queries only the _data column and returns its value from the first row. It returns an
         * empty string when the cursor is null or empty, or when the provider rejects the query
         * with IllegalArgumentException, and null when the stored value is null. The cursor is
         * closed in finally. A null contentUri throws at the !!, and that exception is not caught
         * here.
         */
        @JvmStatic
        fun getDataColumn(
            context: Context,
            contentUri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf<String?>(column)
            try {
                cursor = context.getContentResolver().query(
                    contentUri!!, projection, selection, selectionArgs,
                    null
                )
                // moveToFirst is false for an empty result, which leads to the empty-string return
                // below.
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(column_index)
                }
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "PictureFileUtils", String.format(
                        Locale.getDefault(), "getDataColumn: _data - [%s]",
                        e.message
                    )
                )
            } finally {
                if (cursor != null) cursor.close()
            }
            return ""
        }

        /**
         * Wraps the localized error_file_type string in an IncapableCause; a null context ends in
         * a NullPointerException from the !!.
         */
        @JvmStatic
        fun getFileTypeError(context: Context?): IncapableCause {
            if (context != null) {
                context.getContentResolver()
                return IncapableCause(context.getString(R.string.error_file_type))
            }
            return IncapableCause(
                context!!.getString(R.string.error_file_type)
            )
        }

        /**
         * Opens the URI through the content resolver. A null uri, a missing file or a refused
         * permission is printed and gives null. The caller owns the returned stream and must close
         * it.
         */
        @JvmStatic
        fun openInputStreamOrNull(context: Context, uri: Uri?): InputStream? {
            var fis: InputStream? = null
            try {
                fis = context.getContentResolver().openInputStream(uri!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return fis
        }

        /**
         * Gets a Bitmap from drawable.current. A BitmapDrawable's own bitmap is reused, an
         * Animatable gives null, and any other drawable is drawn into an ARGB_8888 bitmap taken
         * from the pool. Int.MIN_VALUE stands for the original size: it is accepted only when the
         * drawable reports a positive intrinsic size on that axis, and otherwise a warning is
         * logged and the bitmap is null. The result is nullable because the bitmap can be null.
         */
        @JvmStatic
        fun convertDrawableToBitmap(bitmapPool: BitmapPool, drawable: Drawable, width: Int, height: Int): BitmapResource? {
            var targetWidth = width
            var targetHeight = height
            val current = drawable.current
            // only bitmaps drawn here may go back to the caller's pool
            var isRecyclable = false
            val bitmap: Bitmap?
            if (current is BitmapDrawable) {
                bitmap = current.bitmap
            } else if (current !is Animatable) {
                if (targetWidth == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                        Log.w(
                            "DrawableToBitmap",
                            "Unable to draw " + current
                                    + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width"
                        )
                    }
                    bitmap = null
                } else if (targetHeight != Int.MIN_VALUE || current.intrinsicHeight > 0) {
                    if (current.intrinsicWidth > 0) {
                        targetWidth = current.intrinsicWidth
                    }
                    if (current.intrinsicHeight > 0) {
                        targetHeight = current.intrinsicHeight
                    }
                    // The pooled bitmap is fetched and drawn while TransformationUtils' shared
                    // drawable lock is held, and canvas.setBitmap(null) detaches it before the
                    // lock is released.
                    val lock: Lock = TransformationUtils.getBitmapDrawableLock()
                    lock.lock()
                    val drawn = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(drawn)
                        current.setBounds(0, 0, targetWidth, targetHeight)
                        current.draw(canvas)
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                    bitmap = drawn
                } else {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                        Log.w(
                            "DrawableToBitmap",
                            "Unable to draw " + current
                                    + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height"
                        )
                    }
                    bitmap = null
                }
                isRecyclable = true
            } else {
                bitmap = null
            }
            // Drawables that are neither bitmaps nor Animatable get bitmapPool, even when nothing
            // could be drawn; the BitmapDrawable and Animatable cases get nullBitmapPool.
            return BitmapResource.obtain(bitmap, if (isRecyclable) bitmapPool else nullBitmapPool)
        }

        /**
         * 创建文件
         */
        @JvmStatic
        fun createMediaFile(
            context: Context,
            fileName: String?,
            suffix: String?,
            type: Int,
            outPutPath: String?
        ): File {
            // Chooses a folder and returns a File in it; only directories are created, never the
            // file itself. Without outPutPath the folder is DCIM/Camera when external storage is
            // mounted, and otherwise PictureDirs.getRootDir(type, appContext). With outPutPath,
            // that path itself is the folder, and its parent is created first. Type 2 generates a
            // name from DateUtils.getCreateFileName("VID_") plus .mp4, type 3 uses "AUD_" plus
            // .amr, and any other type uses "IMG_" plus the suffix, .jpg by default. A non-empty
            // fileName is used as given instead, with no suffix added.
            val appContext = context.applicationContext
            val imageName: String?
            val folderDir: File
            if (TextUtils.isEmpty(outPutPath)) {
                val rootDir: File
                if (TextUtils.equals(
                        Environment.MEDIA_MOUNTED,
                        Environment.getExternalStorageState()
                    )
                ) {
                    rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    val separator = File.separator
                    folderDir = File(
                        TextConcat.appendAll(
                            StringBuilder().append(rootDir.getAbsolutePath()),
                            separator,
                            "Camera",
                            separator
                        )
                    )
                } else {
                    val folderPath = PictureDirs.getRootDir(type, appContext)
                    rootDir = File(folderPath)
                    folderDir = File(rootDir.getAbsolutePath() + File.separator)
                }
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
            } else {
                folderDir = File(outPutPath)
                // This throws for an outPutPath that has no parent, such as a bare name.
                Objects.requireNonNull<File?>(folderDir.getParentFile())
                if (!folderDir.getParentFile().exists()) {
                    folderDir.getParentFile().mkdirs()
                }
            }
            if (!folderDir.exists()) {
                folderDir.mkdirs()
            }
            // isSuffix is true when fileName is null or empty, which is when a name has to be
            // generated.
            val isSuffix = TextUtils.isEmpty(fileName)
            when (type) {
                2 -> {
                    imageName = if (isSuffix) (DateUtils.getCreateFileName("VID_") + ".mp4") else fileName
                    return File(folderDir, imageName)
                }

                3 -> {
                    imageName = if (isSuffix) (DateUtils.getCreateFileName("AUD_") + ".amr") else fileName
                    return File(folderDir, imageName)
                }

                else -> {
                    val imageSuffix = if (TextUtils.isEmpty(suffix)) ".jpg" else suffix
                    imageName = if (isSuffix) DateUtils.getCreateFileName("IMG_") + imageSuffix else fileName
                    return File(folderDir, imageName)
                }
            }
        }

        /**
         * Picks the unit from floor(log base 1024 of size) and prints two decimals in the default
         * locale, so the decimal mark follows the locale. Example: 1536 gives log ≈ 1.06, so group
         * 1 and "1.50 KB"; 1023 stays in group 0 as "1023.00 B". Zero and negative sizes give "0
         * B". A size of 1024^5 bytes or more needs a group past TB, and the units lookup throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun formatFileSize(size: Long): String {
            if (size <= 0L) {
                return "0 B"
            }
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val value = size.toDouble()
            val digitGroups = (Math.log10(value) / Math.log10(1024.0)).toInt()
            return String.format("%.2f %s", value / Math.pow(1024.0, digitGroups.toDouble()), units[digitGroups])
        }

        /**
         * A missing path counts as 0 bytes and formats as "0 B".
         */
        @JvmStatic
        fun getFormattedFileSize(path: String): String {
            val file = File(path)
            val length = if (file.exists()) file.length() else 0L
            return formatFileSize(length)
        }

        /**
         * Classifies a file by its lower-cased name ending into a fixed category string, and gives
         * "unknown" when the file does not exist or no ending matches. Example: "Clip.MOV" gives
         * "video", while "a.tar.gz" and "x.mp4.part" give "unknown".
         */
        @JvmStatic
        fun getFileType(path: String): String {
            val file = File(path)
            if (!file.exists()) {
                return "unknown"
            }
            val name = file.name.lowercase(Locale.ROOT)
            return when {
                name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".m4a")
                        || name.endsWith(".aac") || name.endsWith(".flac") -> "audio"
                name.endsWith(".mp4") || name.endsWith(".avi") || name.endsWith(".mkv")
                        || name.endsWith(".mov") || name.endsWith(".flv") || name.endsWith(".3gp") -> "video"
                name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp") -> "image"
                name.endsWith(".pdf") -> "pdf"
                name.endsWith(".doc") || name.endsWith(".docx") -> "word"
                name.endsWith(".xls") || name.endsWith(".xlsx") -> "excel"
                name.endsWith(".ppt") || name.endsWith(".pptx") -> "ppt"
                name.endsWith(".txt") -> "text"
                name.endsWith(".apk") -> "apk"
                else -> "unknown"
            }
        }

        /**
         * Maps the app's language code to a Locale: 1 to 13 each select one fixed locale, and any
         * other value, including 0 and negative numbers, gives Locale.CHINESE. Example: 8 gives
         * Spanish for Spain, while 2 gives English with no country.
         */
        @JvmStatic
        fun getLocale(language: Int): Locale {
            return when (language) {
                1 -> Locale.TRADITIONAL_CHINESE
                2 -> Locale.ENGLISH
                3 -> Locale.KOREA
                4 -> Locale.GERMANY
                5 -> Locale.FRANCE
                6 -> Locale.JAPAN
                7 -> Locale("vi")
                8 -> Locale("es", "ES")
                9 -> Locale("pt", "PT")
                10 -> Locale("ar", "AE")
                11 -> Locale("ru", "RU")
                12 -> Locale("cs", "CZ")
                13 -> Locale("kk", "KZ")
                else -> Locale.CHINESE
            }
        }
    }
}
