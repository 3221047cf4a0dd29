package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import files.LocalFile;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Static helpers for package archives, CPU info and paged media queries, plus a handler for
 * undelivered coroutine elements.
 */
public class AppUtils {

    /** Label and icon of the package archive [file], or null when it cannot be parsed. */
    public static LocalFile getApkInfo(Context context, File file, PackageManager pm) {
        String path = file.getPath();
        // Flags 0 request only the basic package fields. A file that is not a valid archive gives
        // null.
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        // An archive that is not installed has no source paths, and loadLabel and loadIcon need
        // them to read its resources.
        app.sourceDir = path;
        app.publicSourceDir = path;
        return new LocalFile(file.getName(), path, app.loadLabel(pm), app.loadIcon(pm), false);
    }

    /** CPU model name from /proc/cpuinfo ("model name", "Hardware" or ARM's "Processor" line); "" when unreadable. */
    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines without a colon, such as the blank lines between processor blocks, are
                // skipped.
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                // The first matching key wins. On a multi-core device that is the first
                // processor's entry.
                if (key.equals("model name") || key.equals("Hardware") || key.equals("Processor")) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception e) {
        }
        // Also reached when the file opens but no key matches.
        return "";
    }

    /** Max CPU frequency of cpu0 in kHz; 0 when unreadable. */
    public static int getCpuMaxFreq() {
        return readCpuFreq("cpuinfo_max_freq");
    }

    /** Min CPU frequency of cpu0 in kHz; 0 when unreadable. */
    public static int getCpuMinFreq() {
        return readCpuFreq("cpuinfo_min_freq");
    }

    private static int readCpuFreq(String name) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/" + name))) {
            // The value is in kHz, for example 2400000 for 2.4 GHz. A missing file, an empty file
            // (null line) or a non-numeric line gives 0.
            return Integer.parseInt(reader.readLine().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Receives one page of media: the rows and whether more pages follow. */
    public void onPageLoaded(java.util.ArrayList<LocalMedia> list, boolean hasMore) {
    }

    /** Query arguments for one page: selection, its arguments, sort order, and "limit offset". */
    public static Bundle createQueryBundle(String selection, String[] selectionArgs, int limit, int offset, String sortOrder) {
        Bundle bundle = new Bundle();
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        // The limit string also carries the offset. For example, limit 60 and offset 120 give "60
        // offset 120", which ends up in the SQL LIMIT clause.
        bundle.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, limit + " offset " + offset);
        return bundle;
    }

    /** The images and videos directly in dir; null when dir is unset or cannot be listed. */
    public static java.util.ArrayList<LocalMedia> listMediaInDirectory(Context context, String dir) {
        // listFiles gives null for a missing path or a non-directory.
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return null;
        }
        java.util.ArrayList<LocalMedia> list = new java.util.ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            // A name without a dot makes the whole name the extension, since lastIndexOf gives -1
            // and the substring starts at 0.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            if (file.isFile() && mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
                LocalMedia media = new LocalMedia();
                media.path = file.getAbsolutePath();
                media.fileName = name;
                media.mimeType = mimeType;
                media.size = file.length();
                // lastModified is in milliseconds, and dateAddedTime is stored in seconds. For
                // example, 1500000000123 becomes 1500000000.
                media.dateAddedTime = file.lastModified() / 1000;
                list.add(media);
            }
        }
        return list;
    }

    /** Hands a dropped element to its handler; a failure becomes (or is added to) the returned exception. */
    public static kotlinx.coroutines.internal.UndeliveredElementException callUndeliveredElementHandler(kotlin.jvm.functions.Function1 handler, Object element, kotlinx.coroutines.internal.UndeliveredElementException previous) {
        try {
            // A Throwable from the handler is never rethrown. It is either returned or attached to
            // previous.
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous == null) {
                return new kotlinx.coroutines.internal.UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            }
            // Later failures are added to the first exception, so a single exception carries all
            // of them.
            previous.addSuppressed(e);
        }
        return previous;
    }
}
