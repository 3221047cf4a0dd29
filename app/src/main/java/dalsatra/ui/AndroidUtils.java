/*
 * Gathers static Android helpers for the UI. It reads and writes int and long values under a
 * "wxop_" key prefix in a private preferences file, and converts bytes to and from line-wrapped
 * Base64. It also measures the screen, soft keyboard and navigation bar, builds simple drawables,
 * picks media permissions by SDK level and logs under a tag built from the caller.
 * getKeyboardHeight depends on getNavigationBarHeight and on the static keyboardHeight field, so
 * each call both reads and may rewrite that shared baseline. getNavigationBarHeight fills the
 * static PrefsUtils.romInfo on first use, and later calls reuse it, while update from
 * StateListener is left abstract for subclasses.
 */
package dalsatra.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Locale;

import callback.StateListener;
import com.bumptech.glide.PrefsUtils;
import common.Base64Tables;
import common.SharedInstance;
import coroutines.BoolWrapper;
import coroutines.ValueHolder;
import coroutines.ResultWrapper;
import device.RomInfo;
import layout.LayoutRunnable;
import shared.Variant;

import kotlinx.coroutines.internal.Symbol;

/**
 * Abstract only because update is left to subclasses; every other member is static and can be used
 * without an instance.
 */
public abstract class AndroidUtils implements StateListener {

    /**
     * Holds the instance returned by the most recent getPrefs call and is overwritten on every
     * call, so it reflects the last Context passed in.
     */
    public static SharedPreferences prefs;
    /**
     * The bottom gap in pixels that getKeyboardHeight last saw when that gap was no taller than
     * the navigation bar. Later, larger gaps subtract it so that only the keyboard part remains.
     * It starts at 0.
     */
    public static int keyboardHeight;
    public static int cachedValue;
    public static final int DEFAULT_VALUE = 0;
    public static final int[] SAMPLE_RATES = new int[]{8000, 11025, 22050, 44100};
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final BoolWrapper BOOL_FALSE = new BoolWrapper(false);
    public static final BoolWrapper BOOL_TRUE = new BoolWrapper(true);
    public static String[] emptyStrings = new String[0];
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    public static final SharedInstance SHARED_INSTANCE = new SharedInstance();
    public static final Variant FIRST_VARIANT = new Variant(0);
    public static final Variant SECOND_VARIANT = new Variant(1);

    /**
     * The key is prefixed with "wxop_", so getWxopInt(ctx, 5, "count") looks up "wxop_count" and
     * returns 5 when that entry is absent.
     */
    public static int getWxopInt(Context context, int defaultValue, String key) {
        return getPrefs(context).getInt("wxop_" + key, defaultValue);
    }

    /**
     * An absent key yields 0. The stored entry must be a long, because SharedPreferences throws
     * ClassCastException when a value of another type sits under the same key.
     */
    public static long getWxopLong(Context context, String key) {
        return getPrefs(context).getLong("wxop_" + key, 0);
    }

    /**
     * Synchronized on the class, so concurrent callers don't interleave the write and read of the
     * static prefs field. The default shared preferences are used only if getSharedPreferences
     * returns null.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        SharedPreferences sp = context.getSharedPreferences(".mta-" + "wxop", Context.MODE_PRIVATE);
        prefs = sp;
        if (sp == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefs;
    }

    /**
     * commit writes synchronously and blocks the calling thread until the write is done, and its
     * boolean result is discarded here.
     */
    public static void putWxopInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt("wxop_" + key, value);
        editor.commit();
    }

    /**
     * Uses the same prefix and synchronous commit as putWxopInt; pair it with getWxopLong, which
     * reads with a default of 0.
     */
    public static void putWxopLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong("wxop_" + key, value);
        editor.commit();
    }

    /**
     * Decodes Base64 with a table-driven state machine. decodeTable gives each byte a 6-bit value,
     * -1 for characters skipped anywhere, -2 for the character that ends a group early, or another
     * negative value for invalid input, which throws IllegalArgumentException.
     */
    public static byte[] base64Decode(byte[] input) {
        int length = input.length;
        // Upper bound on the output length: every 4 input characters yield at most 3 bytes, so 8
        // characters allocate 6. Skipped characters and early group ends make the real length
        // shorter, and the array is trimmed at the end.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] decodeTable = Base64Tables.decodeTable;
        int end = length;
        int pos = 0;
        // state counts how many 6-bit digits of the current group value holds, from 0 to 3. A
        // state of 4 means one end sign followed two digits, and 5 means the group is closed, so
        // only skippable characters may follow.
        int state = 0;
        int value = 0;
        int outPos = 0;
        boolean valid = true;
        boolean finished = false;
        while (true) {
            if (pos >= end) {
                finished = true;
                break;
            }
            if (state == 0) {
                // Fast path: decode whole groups of four characters
                while (pos + 4 <= end) {
                    // If any of the four codes is negative, its shifted form keeps the sign bit
                    // set, so the OR stays negative and value < 0 sends this group to the
                    // per-character path below.
                    value = decodeTable[input[pos] & 0xff] << 18 | decodeTable[input[pos + 1] & 0xff] << 12
                            | decodeTable[input[pos + 2] & 0xff] << 6 | decodeTable[input[pos + 3] & 0xff];
                    if (value < 0) {
                        break;
                    }
                    // Bytes are written from the high end of the 24-bit group: digits 19, 22, 5
                    // and 46 give value 5071214, which is stored as 77, 97, 110.
                    output[outPos + 2] = (byte) value;
                    output[outPos + 1] = (byte) (value >> 8);
                    output[outPos] = (byte) (value >> 16);
                    outPos += 3;
                    pos += 4;
                }
                if (pos >= end) {
                    finished = true;
                    break;
                }
            }
            // Slow path, one character at a time. It handles the group after a fast group failed
            // and any tail shorter than four characters.
            int digit = decodeTable[input[pos++] & 0xff];
            if (state == 0) {
                if (digit < 0) {
                    // A -1 code is skipped without changing state; any other negative code before
                    // the second digit makes the input invalid.
                    if (digit != -1) {
                        valid = false;
                        break;
                    }
                } else {
                    state++;
                    value = digit;
                }
            } else if (state == 1) {
                if (digit < 0) {
                    if (digit != -1) {
                        valid = false;
                        break;
                    }
                } else {
                    value = value << 6 | digit;
                    state++;
                }
            } else if (state == 2) {
                if (digit < 0) {
                    // An end sign after two digits leaves 12 bits held, so value >> 4 drops the
                    // low 4 bits and keeps one full byte.
                    if (digit == -2) {
                        output[outPos] = (byte) (value >> 4);
                        state = 4;
                        outPos++;
                    } else if (digit != -1) {
                        valid = false;
                        break;
                    }
                } else {
                    value = value << 6 | digit;
                    state++;
                }
            } else if (state == 3) {
                // A fourth digit completes a 24-bit group, which is emitted in the same order as
                // the fast path.
                if (digit >= 0) {
                    value = digit | value << 6;
                    output[outPos + 2] = (byte) value;
                    output[outPos + 1] = (byte) (value >> 8);
                    output[outPos] = (byte) (value >> 16);
                    outPos += 3;
                    state = 0;
                } else if (digit == -2) {
                    output[outPos + 1] = (byte) (value >> 2);
                    output[outPos] = (byte) (value >> 10);
                    outPos += 2;
                    state = 5;
                } else if (digit != -1) {
                    valid = false;
                    break;
                }
            } else if (state == 4) {
                // After one end sign that followed two digits, a second end sign is required to
                // close the group; a digit here is invalid.
                if (digit == -2) {
                    state++;
                } else if (digit != -1) {
                    valid = false;
                    break;
                }
            } else if (state == 5 && digit != -1) {
                valid = false;
                break;
            }
        }
        if (finished) {
            // At end of input, a lone digit (state 1) cannot form a byte and state 4 lacks its
            // second end sign, so both are rejected. States 2 and 3 accept an unterminated tail
            // and emit 1 or 2 bytes, as an end sign would have.
            if (state == 1 || state == 4) {
                valid = false;
            } else if (state == 2) {
                output[outPos] = (byte) (value >> 4);
                outPos++;
            } else if (state == 3) {
                output[outPos] = (byte) (value >> 10);
                output[outPos + 1] = (byte) (value >> 2);
                outPos += 2;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("bad base-64");
        }
        // The trimmed copy is made only when output fell short of the estimate. For example, 4
        // characters ending in two end signs yield 1 byte against a capacity of 3. Empty input
        // skips the loop and returns a zero-length array.
        if (outPos != capacity) {
            byte[] trimmed = new byte[outPos];
            System.arraycopy(output, 0, trimmed, 0, outPos);
            output = trimmed;
        }
        return output;
    }

    /**
     * Encodes with encodeTable, writing a newline (byte 10) after every 19 groups of four
     * characters, that is every 76 output characters or 57 input bytes, and after the last partial
     * line.
     */
    public static byte[] base64Encode(byte[] bArr) {
        int length = bArr.length;
        byte[] bArr2 = Base64Tables.encodeTable;
        // Output characters are 4 per full 3-byte block plus one padded block for a 1- or 2-byte
        // remainder; 10 input bytes give 12 + 4 = 16.
        int i2 = (length / 3) * 4;
        if (length % 3 > 0) {
            i2 += 4;
        }
        // One line break per 57 input bytes
        byte[] bArr3 = new byte[(length > 0 ? i2 + ((((length - 1) / 57) + 1) * 1) : i2)];
        // The buffer adds one newline per started 57-byte chunk, so 10 bytes allocate 16 + 1 = 17.
        // An empty input gives a zero-length buffer that the final branch returns untouched.
        int i3 = 0 + length;
        // i3 marks the end of the input, i5 reads input, i6 writes output and i4 counts the groups
        // left before the next newline.
        int i4 = 19;
        int i5 = 0;
        int i6 = 0;
        while (true) {
            int i7 = i5 + 3;
            if (i7 <= i3) {
                // Packs three bytes into a 24-bit value, then splits it into four 6-bit table
                // indexes, highest bits first.
                int i8 = ((bArr[i5] & 0xff) << 16) | ((bArr[i5 + 1] & 0xff) << 8);
                i5 += 2;
                int i9 = i8 | (bArr[i5] & 0xff);
                bArr3[i6] = bArr2[(i9 >> 18) & 63];
                bArr3[i6 + 1] = bArr2[(i9 >> 12) & 63];
                bArr3[i6 + 2] = bArr2[(i9 >> 6) & 63];
                bArr3[i6 + 3] = bArr2[i9 & 63];
                i6 += 4;
                i4--;
                // After 19 groups (76 characters) a newline is written and the counter resets.
                if (i4 == 0) {
                    bArr3[i6] = 10;
                    i6++;
                    i4 = 19;
                }
                // i5 was advanced by two to read the third byte; setting it to i7 moves it past
                // all three.
                i5 = i7;
            } else {
                int i10 = i5 + 0;
                // Tail handling branches on how many input bytes remain: exactly one, exactly two,
                // or none.
                if (i10 != i3 - 1) {
                    int i11 = i3 - 2;
                    if (i10 == i11) {
                        // With two bytes left, 16 bits shifted left by 2 give 18 bits, split into
                        // three characters, then one '=' and a newline.
                        int i12 = ((bArr[i5] & 0xff) << 10) | ((bArr[i5 + 1] & 0xff) << 2);
                        int i13 = i6 + 1;
                        bArr3[i6] = bArr2[(i12 >> 12) & 63];
                        int i14 = i13 + 1;
                        bArr3[i13] = bArr2[(i12 >> 6) & 63];
                        int i15 = i14 + 1;
                        bArr3[i14] = bArr2[i12 & 63];
                        bArr3[i15] = '=';
                        bArr3[i15 + 1] = 10;
                        return bArr3;
                    } else if (i6 <= 0 || i4 == 19) {
                        return bArr3;
                    } else {
                        bArr3[i6] = 10;
                        return bArr3;
                    }
                } else {
                    // With one byte left, 8 bits shifted left by 4 give 12 bits, split into two
                    // characters, then two '=' signs and a newline.
                    int i16 = (bArr[i5] & 0xff) << 4;
                    int i17 = i6 + 1;
                    bArr3[i6] = bArr2[(i16 >> 6) & 63];
                    int i18 = i17 + 1;
                    bArr3[i17] = bArr2[i16 & 63];
                    int i19 = i18 + 1;
                    bArr3[i18] = '=';
                    bArr3[i19] = '=';
                    bArr3[i19 + 1] = 10;
                    return bArr3;
                }
            }
        }
    }

    /**
     * Measures the gap between the decor view's bottom and the visible frame's bottom. A gap no
     * taller than the navigation bar becomes the baseline and is reported as 0; a larger gap is
     * returned minus that baseline, so a baseline of 126 and a gap of 926 return 800. A null
     * window or decor view returns 0.
     */
    public static int getKeyboardHeight(Window window) {
        if (window == null) {
            return 0;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return 0;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Math.abs keeps the gap non-negative even if the frame bottom lies below the view bottom.
        int abs = Math.abs(decorView.getBottom() - rect.bottom);
        if (abs <= getNavigationBarHeight(window)) {
            keyboardHeight = abs;
            return 0;
        }
        return abs - keyboardHeight;
    }

    /**
     * First decides whether a navigation bar is shown, then returns the current height of the
     * window's navigationBarBackground view when that view is visible. Otherwise it returns 0.
     */
    public static int getNavigationBarHeight(Window window) {
        boolean navBarVisible = false;
        if (window != null) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            if (decorView != null) {
                int childCount = decorView.getChildCount();
                // Scans only the decor view's direct children for a visible one whose resource
                // entry name is navigationBarBackground; children without an id are skipped.
                for (int index = 0; index < childCount; index++) {
                    View childAt = decorView.getChildAt(index);
                    int id = childAt.getId();
                    if (id == View.NO_ID) {
                        continue;
                    }
                    try {
                        if ("navigationBarBackground"
                                .equals(window.getContext().getResources().getResourceEntryName(id))
                                && childAt.getVisibility() == View.VISIBLE) {
                            navBarVisible = true;
                            break;
                        }
                    } catch (Resources.NotFoundException e) {
                        break;
                    }
                }
                if (navBarVisible) {
                    checkHidden:
                    {
                        // The cached ROM name must equal this value for the settings-based check
                        // below; it is the first element of one of the brand lists in PrefsUtils.
                        String hideBarRomName = PrefsUtils.samsungBrand[0];
                        RomInfo romInfo = PrefsUtils.romInfo;
                        // The ROM is detected once and stored in the static PrefsUtils.romInfo, and later calls
                        // reuse it. The check-then-assign is not synchronized.
                        if (romInfo == null) {
                            // Detect the device ROM once and cache it
                            PrefsUtils.romInfo = new RomInfo(2);
                            String brand;
                            try {
                                // Build fields are lower-cased and fall back to "unknown" when
                                // empty or when reading them throws.
                                String buildBrand = Build.BRAND;
                                if (!TextUtils.isEmpty(buildBrand)) {
                                    brand = buildBrand.toLowerCase();
                                } else {
                                    brand = "unknown";
                                }
                            } catch (Throwable e) {
                                brand = "unknown";
                            }
                            String manufacturer = "unknown";
                            try {
                                String buildManufacturer = Build.MANUFACTURER;
                                if (!TextUtils.isEmpty(buildManufacturer)) {
                                    manufacturer = buildManufacturer.toLowerCase();
                                }
                            } catch (Throwable e) {
                            }
                            // Brand lists are tried in a fixed order and the first match wins. The
                            // matched list's first element becomes the ROM name, and a
                            // brand-specific system property supplies the version.
                            if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.huaweiBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.huaweiBrands[0];
                                String emuiVersion = PrefsUtils.getSystemProperty("ro.build.version.emui");
                                // Keeps the part after the first underscore when one exists, so a
                                // value of the form a_b stores b; otherwise the whole value is
                                // stored.
                                String[] parts = emuiVersion.split("_");
                                if (parts.length > 1) {
                                    PrefsUtils.romInfo.version = parts[1];
                                } else {
                                    PrefsUtils.romInfo.version = emuiVersion;
                                }
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.vivoBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.vivoBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.vivo.os.build.display.id");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.xiaomiBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.xiaomiBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.build.version.incremental");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.oppoBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.oppoBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.build.version.opporom");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.leecoBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.leecoBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.letv.release.version");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.qikuBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.qikuBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.build.uiversion");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.zteBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.zteBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.build.MiFavor_version");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.oneplusBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.oneplusBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.rom.version");
                            } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.nubiaBrands)) {
                                PrefsUtils.romInfo.name = PrefsUtils.nubiaBrands[0];
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("ro.build.rom.id");
                            } else {
                                // These remaining brands set only the name; with no match at all,
                                // the lower-cased manufacturer becomes the name.
                                if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.coolpadBrands)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.coolpadBrands[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.lgBrands)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.lgBrands[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.googleBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.googleBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.samsungBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.samsungBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.meizuBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.meizuBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.lenovoBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.lenovoBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.smartisanBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.smartisanBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.htcBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.htcBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.sonyBrand)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.sonyBrand[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.gioneeAmigoBrands)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.gioneeAmigoBrands[0];
                                } else if (PrefsUtils.containsAny(brand, manufacturer, PrefsUtils.motorolaBrands)) {
                                    PrefsUtils.romInfo.name = PrefsUtils.motorolaBrands[0];
                                } else {
                                    PrefsUtils.romInfo.name = manufacturer;
                                }
                                PrefsUtils.romInfo.version = PrefsUtils.getSystemProperty("");
                            }
                            // Re-reads the static field so the check below uses the newly filled
                            // instance.
                            romInfo = PrefsUtils.romInfo;
                        }
                        // On the matching ROM below Android 10 (Q), a system setting decides, and
                        // the bar counts as visible only when that setting reads 0. If reading it
                        // throws, control falls through to the UI-flag check.
                        if (hideBarRomName.equals((String) romInfo.name) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            try {
                                navBarVisible = Settings.Global.getInt(window.getContext().getContentResolver(),
                                        "navigationbar_hide_bar_enabled") == 0;
                                // The labeled break skips the UI-flag check so that the setting's
                                // answer stands.
                                break checkHidden;
                            } catch (Exception e) {
                            }
                        }
                        // The bar is visible unless the decor view has
                        // SYSTEM_UI_FLAG_HIDE_NAVIGATION set.
                        navBarVisible = (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
                    }
                }
            }
        }
        if (!navBarVisible) {
            return 0;
        }
        if (window != null) {
            // The height comes from the laid-out view, so this returns 0 before the first layout
            // pass.
            View view = window.findViewById(android.R.id.navigationBarBackground);
            if (view == null) {
                return 0;
            }
            return view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        }
        Resources system = Resources.getSystem();
        int identifier = system.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier != 0) {
            return system.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Depth-first walk that appends visible EditTexts in child order. Hidden EditTexts are
     * skipped, while hidden ViewGroups are still searched. The list passed in is appended to, not
     * cleared.
     */
    public static void collectEditTexts(ArrayList<EditText> result, ViewGroup viewGroup) {
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof EditText) && childAt.getVisibility() == View.VISIBLE) {
                result.add((EditText) childAt);
            } else if (childAt instanceof ViewGroup) {
                collectEditTexts(result, (ViewGroup) childAt);
            }
            i++;
        }
    }

    /**
     * The bar is width pixels wide and 1.5dp tall, filled with color. Gravity.BOTTOM makes
     * the bar draw along the bottom edge of its bounds.
     */
    public static BitmapDrawable createBarDrawable(Context context, int width, int color) {
        // The height rounds 1.5dp to pixels: density 2.0 gives 3 px and density 1.0 gives 2 px
        // (1.5 + 0.5, truncated). ARGB_4444 keeps 4 bits per channel, so the color is stored at
        // reduced precision.
        Bitmap bitmap = Bitmap.createBitmap(width, dpToPx(context, 1.5f), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), paint);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        bitmapDrawable.setGravity(Gravity.BOTTOM);
        return bitmapDrawable;
    }

    /**
     * Returns a new instance on each call, so one caller changing its color or shape does not
     * affect another.
     */
    public static GradientDrawable createRoundedDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The corner radius is 15 raw pixels, not dp.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(15.0f);
        return gradientDrawable;
    }

    /**
     * Returns -1 when no WindowManager is available. getSize reports the usable area, which can
     * leave out system bars, unlike the getRealSize used by getRealScreenHeight.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static String getLogTag() {
        // Index 4 assumes a fixed call depth on ART: VMStack.getThreadStackTrace, getStackTrace,
        // getLogTag, logDebug, then the caller of interest. Wrapping logDebug in another helper
        // shifts which frame gets named.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        String className = stackTraceElement.getClassName();
        // The tag is "DalsaTra|" followed by the simple class name, method, file and line, for
        // example DalsaTra|Foo.bar(Foo.java:42). The number is formatted with the default locale.
        return "DalsaTra|" + String.format(Locale.getDefault(), "%s.%s(%s:%d)", new Object[]{className.substring(className.lastIndexOf(".") + 1), stackTraceElement.getMethodName(), stackTraceElement.getFileName(), Integer.valueOf(stackTraceElement.getLineNumber())});
    }

    /**
     * Same measurement as getScreenWidth but returns the height, with -1 when there is no
     * WindowManager.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * View.post queues the runnable on the view's message queue, so it runs later on the UI thread
     * rather than during this call.
     */
    public static void postLayout(ViewGroup viewGroup, int maxWidth, int maxHeight, int width, int height, Runnable runnable) {
        // The argument order changes here: maxHeight and width are swapped when passed to LayoutRunnable.
        viewGroup.post(new LayoutRunnable(viewGroup, maxWidth, width, maxHeight, height, runnable));
    }

    /**
     * getLogTag is called directly from here, which keeps the caller of logDebug at the fixed
     * frame that getLogTag names.
     */
    public static void logDebug(String message) {
        String logTag = getLogTag();
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        Log.d(logTag, sb.toString());
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 gives 27.5 + 0.5, which becomes 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * On Android 13 (TIRAMISU) and above, mediaType 1, 2 and 3 map to the image, video and audio
     * read permissions, and any other value maps to images plus video. Apps targeting below 13
     * also get READ_EXTERNAL_STORAGE. Older devices get external storage read and write for any
     * mediaType.
     */
    public static String[] getMediaPermissions(int mediaType, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                return targetSdk >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 2) {
                return targetSdk >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE"};
            } else if (mediaType == 3) {
                return targetSdk >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"};
            } else {
                return targetSdk >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE"};
            }
        } else {
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
    }

    /**
     * getRealSize includes system bars, so this can exceed getScreenHeight on the same display; it
     * returns -1 without a WindowManager.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * All four edges are inclusive, unlike Rect.contains, which excludes the right and bottom
     * edges; a point exactly on rect.right counts as inside.
     */
    public static boolean containsPoint(float x, float y, Rect rect) {
        return x >= ((float) rect.left) && x <= ((float) rect.right) && y >= ((float) rect.top) && y <= ((float) rect.bottom);
    }

    /**
     * Checks only the first locale of the configuration; the value 1 is View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isRtl(Context context) {
        return TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().getLocales().get(0)) == 1;
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space; a null view is ignored.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the held value when o is a ResultWrapper with a non-null value. Anything else comes
     * back unchanged, including null and wrappers whose value is null.
     */
    public static final Object unwrapValue(Object o) {
        ResultWrapper it = o instanceof ResultWrapper ? (ResultWrapper) o : null;
        if (it != null) {
            ValueHolder var2 = it.value;
            if (var2 != null) {
                o = var2;
            }
        }
        return o;
    }

    public abstract void update(int value);
}
