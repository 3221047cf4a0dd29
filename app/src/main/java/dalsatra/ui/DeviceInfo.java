/*
 * Gathers device, storage, memory, CPU, sensor and launcher details once, in the constructor, and
 * later writes them as short-keyed JSON fields through fillInfo. Several slow or permission-bound
 * values are cached in static fields on DeviceUtil: display metrics, root state, SD card, sensors,
 * total RAM, ROM and process name. Later instances reuse the first result for the life of the
 * process. Sizes are reported as "free/total" strings in units of 1,000,000 bytes. fillInfo writes
 * one of two field sets, chosen by whether a Thread is passed, and then adds a common set.
 */
package dalsatra.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

import config.NetworkConfig;
import config.PrefsConfig;
import config.UserConfig;

import com.bumptech.glide.AppUtils;
import com.bumptech.glide.PrefsUtils;

import filter.CpuFileFilter;

public final class DeviceInfo {
    public final int sdkVersion = Build.VERSION.SDK_INT;
    public final String model = Build.MODEL;
    public final String manufacturer = Build.MANUFACTURER;
    public final String language = Locale.getDefault().getLanguage();
    public final String timeZone;
    public final DisplayMetrics displayMetrics;
    public final String appVersion;
    public final String channel;
    public final String operator;
    /**
     * 0 means no root was detected and 1 means the root check succeeded. It is copied from
     * DeviceUtil.rootCache, where -1 marks a check that has not run yet.
     */
    public int rootState = 0;
    /**
     * Free and total external storage as "free/total", or null without write permission or mounted
     * storage.
     */
    public final String sdCard;
    public String ram;
    public String rom;
    public String packageName = null;
    public String launcherPackage = null;
    public String sensors = null;
    public Context context = null;
    /**
     * JSON text with the core count under "n" and, when available, the CPU name "na" and the max
     * and min frequencies "fx" and "fn".
     */
    public String cpuInfo = null;

    /**
     * Every value is read here, so construction includes reads of /sys and /proc/meminfo and a
     * package manager lookup. Most steps catch their own errors. The ROM step and the launcher
     * lookup are not wrapped, so their exceptions reach the caller.
     */
    public DeviceInfo(Context context) {
        // Switching to the application context keeps this object from holding an Activity.
        context = context.getApplicationContext();
        this.context = context;
        // Metrics are fetched once per process and the same DisplayMetrics object is shared, so
        // later instances report the first measured screen size.
        if (DeviceUtil.displayMetrics == null) {
            DeviceUtil.displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getMetrics(DeviceUtil.displayMetrics);
        }
        this.displayMetrics = DeviceUtil.displayMetrics;
        this.appVersion = DeviceUtil.getAppVersion(context);

        String channel;
        // Reads the channel under the PrefsConfig class lock, which pairs with other code that
        // locks PrefsConfig.class.
        synchronized (PrefsConfig.class) {
            channel = PrefsConfig.channel;
        }
        this.channel = channel;

        this.operator = DeviceUtil.getOperator(context);
        this.timeZone = TimeZone.getDefault().getID();

        // While the cache holds -1 the check runs. Afterwards the cache holds 0 or 1 and the check
        // is skipped.
        int cachedRoot = DeviceUtil.rootCache;
        if (cachedRoot == -1) {
            try {
                if (PrefsUtils.isDeviceRooted()) {
                    cachedRoot = 1;
                    DeviceUtil.rootCache = cachedRoot;
                }
            } catch (Throwable e) {
                DeviceUtil.logger.throwableIfEnabled(e);
            }

            // Any result other than 1, including a check that threw, becomes 0, so the cache never
            // stays at -1 after one pass.
            cachedRoot = cachedRoot == 1 ? 1 : 0;
            DeviceUtil.rootCache = cachedRoot;
        }

        this.rootState = cachedRoot;

        Context ctx = this.context;
        String sdCardInfo = null;
        // A non-empty cached value skips the StatFs query. A null or empty cache runs it again, so
        // a device without permission retries on every construction.
        if (DeviceUtil.isNotEmpty(DeviceUtil.sdCardCache)) {
            sdCardInfo = DeviceUtil.sdCardCache;
        } else {
            try {
                if (SystemUtils.hasPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    String state = Environment.getExternalStorageState();
                    if ((state != null) && (state.equals("mounted"))) {
                        File storage = Environment.getExternalStorageDirectory();
                        String storagePath = storage.getPath();
                        if (storagePath != null) {
                            StatFs statFs = new StatFs(storagePath);
                            // Block count times block size, in units of 1,000,000 bytes: 2,000,000
                            // blocks of 4096 bytes give 8192. The long cast happens before the
                            // multiplication, which keeps large volumes from overflowing int.
                            long storageTotal = (long) statFs.getBlockCount() * statFs.getBlockSize() / 1000000L;
                            long storageFree = (long) statFs.getAvailableBlocks() * statFs.getBlockSize() / 1000000L;
                            // Stored as "free/total", for example "1024/8192". fillInfo later
                            // splits this on the slash.
                            sdCardInfo = String.valueOf(storageFree) + "/" + String.valueOf(storageTotal);
                            DeviceUtil.sdCardCache = sdCardInfo;
                        }
                    }
                } else {
                    DeviceUtil.logger.warn("can not get the permission of android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } catch (Throwable e) {
                DeviceUtil.logger.throwableIfEnabled(e);
            }
        }

        this.sdCard = sdCardInfo;
        this.packageName = this.context.getPackageName();

        // The sensor list is built only on API 14 (ICE_CREAM_SANDWICH) and up. Below that, sensors stays null.
        if (this.sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String sensorsList;
            Context cx = this.context;
            // The sensor list is built once per process. A non-empty cache is reused directly.
            if (DeviceUtil.isNotEmpty(DeviceUtil.sensorsCache)) {
                sensorsList = DeviceUtil.sensorsCache;
            } else {
                try {
                    SensorManager sensorManager = (SensorManager) cx.getSystemService(Context.SENSOR_SERVICE);
                    if (sensorManager != null) {
                        // TYPE_ALL requests every sensor type. The result is a comma-separated list of
                        // type numbers such as "1,2,4".
                        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                        if (sensors != null) {
                            StringBuilder builder = new StringBuilder(sensors.size() * 10);
                            for (int i = 0; i < sensors.size(); i++) {
                                builder.append(sensors.get(i).getType());
                                if (i != sensors.size() - 1) {
                                    builder.append(",");
                                }
                            }
                            sensorsList = builder.toString();
                            DeviceUtil.sensorsCache = sensorsList;
                        }
                    }
                } catch (Throwable e) {
                    DeviceUtil.logger.throwableIfEnabled(e);
                }

                // Reads back the cache, so when the sensor service or list is null, or the query
                // throws, the result is whatever was cached before.
                sensorsList = DeviceUtil.sensorsCache;
            }

            this.sensors = sensorsList;
        }

        JSONObject sysInfo = new JSONObject();
        try {
            int cpuCore = 1;
            try {
                File cpuDir = new File("/sys/devices/system/cpu/");
                // Counts the entries accepted by CpuFileFilter. A null listing throws inside the
                // try, and the count stays at 1.
                File[] files = cpuDir.listFiles(new CpuFileFilter(1));
                cpuCore = files.length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            sysInfo.put("n", cpuCore);
            String cpuName = AppUtils.getCpuName();
            if ((cpuName != null) && (cpuName.length() > 0)) {
                sysInfo.put("na", cpuName);
            }

            int maxFreq = AppUtils.getCpuMaxFreq();
            if (maxFreq > 0) {
                // Integer division by 1,000,000: a reading of 1,800,000,000 is written as 1800,
                // and a positive reading below 1,000,000 as 0.
                sysInfo.put("fx", maxFreq / 1000000);
            }

            int minFreq = AppUtils.getCpuMinFreq();
            if (minFreq > 0) {
                sysInfo.put("fn", minFreq / 1000000);
            }
        } catch (Throwable e) {
            Log.w("MtaSDK", "get cpu error", e);
        }

        this.cpuInfo = sysInfo.toString();

        String ramStr = null;
        try {
            ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // Available memory in units of 1,000,000 bytes.
            long freeMemoryMb = mi.availMem / 1000000L;

            // Total memory is read once per process. A cached value of 0 or less means it has not
            // been read yet.
            long totalMemo = DeviceUtil.ramCache;
            if (totalMemo <= 0L) {
                try {
                    FileReader fileReader = new FileReader("/proc/meminfo");
                    BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
                    // Only the first line is used. For "MemTotal:  3906784 kB" the split gives
                    // ["MemTotal:", "3906784", "kB"]. Then 3906784 * 1024 = 4,000,546,816 bytes,
                    // which is reported below as a total of 4000.
                    String totalMemory = bufferedReader.readLine();
                    String[] ramInfo = totalMemory.split("\\s+");
                    // the first line holds the total memory in kB
                    totalMemo = Integer.valueOf(ramInfo[1]).intValue() * 1024L;

                    try {
                        bufferedReader.close();
                    } catch (Exception ex) {
                    }

                } catch (Exception ex) {
                    // Any read or parse failure stores 1. Because 1 is positive the read is not
                    // retried, and the reported total becomes 0.
                    totalMemo = 1L;
                }
                DeviceUtil.ramCache = totalMemo;
            }

            long memoryTotalMb = totalMemo / 1000000L;
            // Formatted as "free/total", for example "1500/4000". If anything above throws, ram
            // stays null.
            ramStr = String.valueOf(freeMemoryMb) + "/" + String.valueOf(memoryTotalMb);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.ram = ramStr;

        String romInfo;

        // ROM figures are computed once per process and then reused from DeviceUtil.romCache.
        if (DeviceUtil.isNotEmpty(DeviceUtil.romCache)) {
            romInfo = DeviceUtil.romCache;
        } else {
            File data = Environment.getDataDirectory();
            StatFs dataStatFs = new StatFs(data.getPath());
            // Total and available space of the data partition, each in units of 1,000,000 bytes.
            // This block is not inside a try, so a StatFs failure propagates out of the
            // constructor.
            long romTotalBlocks = (long) dataStatFs.getBlockSize() * dataStatFs.getBlockCount();
            long romTotal = romTotalBlocks / 1000000L;
            File internalStorage = Environment.getDataDirectory();
            StatFs internalStorageStatFs = new StatFs(internalStorage.getPath());
            long availableLocations = (long) internalStorageStatFs.getBlockSize() * internalStorageStatFs.getAvailableBlocks() / 1000000L;

            romInfo = String.valueOf(availableLocations) + "/" + String.valueOf(romTotal);

            DeviceUtil.romCache = romInfo;
        }

        this.rom = romInfo;

        Context octx = this.context;

        if (octx != null) {
            // Asks the package manager which activity answers the home intent, to find the default
            // launcher package.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            ResolveInfo resolveInfo = octx.getPackageManager().resolveActivity(intent, 0);
            // A result in the "android" package is skipped, leaving launcherPackage null.
            if ((resolveInfo.activityInfo != null) && (!resolveInfo.activityInfo.packageName.equals("android"))) {
                this.launcherPackage = resolveInfo.activityInfo.packageName;
            }
        }
    }

    /**
     * A null thread selects the event set: screen, Wi-Fi and sensors. A non-null thread selects
     * the error set: thread name, stored account and custom IDs, free RAM and ROM, user and mid.
     * Both sets then receive the process name and the build, locale, storage and CPU fields.
     * JSONException from the direct json.put calls is thrown to the caller.
     */
    public final void fillInfo(JSONObject json, Thread thread) throws JSONException {
        String ra = this.ram;
        String rom = this.rom;
        Context ctx = this.context;
        if (thread == null) {
            DisplayMetrics dm = this.displayMetrics;
            if (dm != null) {
                // A 1080 by 1920 screen is written as "1080*1920".
                json.put("sr", dm.widthPixels + "*" + dm.heightPixels);
                json.put("dpi", dm.xdpi + "*" + dm.ydpi);
            }

            NetworkConfig cfg = NetworkConfig.getConfig(ctx);
            int networkType = cfg.type;
            boolean isWifi = networkType == ConnectivityManager.TYPE_WIFI;
            // BSSID and SSID are gathered only on a Wi-Fi connection. The nested object is stored
            // as a string under "wf" only when it ended up with entries.
            if (isWifi) {
                JSONObject wifiJson = new JSONObject();
                String macAddress = null;
                try {
                    WifiInfo wifiInfo = SystemUtils.getWifiInfo(ctx);
                    if (wifiInfo != null) {
                        macAddress = wifiInfo.getBSSID();
                    }
                } catch (Throwable e) {
                    Log.e("MtaSDK", "encode error", e);
                }

                SystemUtils.putSafe(wifiJson, "bs", macAddress);
                String ssid = null;
                try {
                    WifiInfo wifiInfo = SystemUtils.getWifiInfo(ctx);
                    if (wifiInfo != null) {
                        ssid = wifiInfo.getSSID();
                    }
                } catch (Throwable e) {
                    Log.e("MtaSDK", "encode error", e);
                }
                SystemUtils.putSafe(wifiJson, "ss", ssid);

                if (wifiJson.length() > 0) {
                    SystemUtils.putSafe(json, "wf", wifiJson.toString());
                }

            }

            SystemUtils.putSafe(json, "sen", this.sensors);
        } else {
            SystemUtils.putSafe(json, "thn", thread.getName());
            SystemUtils.putSafe(json, "qq", AndroidUtils.getPrefs(ctx).getString("wxop_" + "mta.acc.qq", PrefsConfig.qq));
            // The custom UID is read from preferences only while PrefsConfig.cui is null. Its
            // default of "" is not null, so later calls skip the read even when nothing was
            // stored.
            if (PrefsConfig.cui == null) {
                PrefsConfig.cui = AndroidUtils.getPrefs(ctx)
                        .getString("wxop_" + "MTA_CUSTOM_UID", "");
            }

            SystemUtils.putSafe(json, "cui", PrefsConfig.cui);

            // Only the free part before the slash is sent, so "1500/4000" yields "1500". Strings
            // that do not split into exactly two parts are skipped.
            if ((DeviceUtil.isNotEmpty(ra))
                    && (ra.split("/").length == 2)) {
                SystemUtils.putSafe(json, "fram", ra.split("/")[0]);
            }
            if ((DeviceUtil.isNotEmpty(rom))
                    && (rom.split("/").length == 2)) {
                SystemUtils.putSafe(json, "from", rom.split("/")[0]);
            }
            UserConfig userInfo = UserConfig.getInstance(ctx);
            if (userInfo.getUser(ctx) != null) {
                json.put("ui", userInfo.getUser(ctx).userId);
            }
            SystemUtils.putSafe(json, "mid", PrefsConfig.getMid(ctx));
        }

        String processName = null;
        try {
            // The process name is looked up once and then taken from DeviceUtil.processNameCache.
            if (DeviceUtil.processNameCache != null) {
                processName = DeviceUtil.processNameCache;
            } else {
                int pid = android.os.Process.myPid();
                ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        DeviceUtil.processNameCache = processName;
                        break;
                    }
                }

                // Reads back the cache. When no running process matches this pid, the name stays
                // null and the lookup repeats on the next call.
                processName = DeviceUtil.processNameCache;
            }
        } catch (Throwable localThrowable1) {
        }

        SystemUtils.putSafe(json, "pcn", processName);
        SystemUtils.putSafe(json, "osn", Build.VERSION.RELEASE);
        SystemUtils.putSafe(json, "av", this.appVersion);
        SystemUtils.putSafe(json, "ch", this.channel);
        SystemUtils.putSafe(json, "mf", this.manufacturer);
        SystemUtils.putSafe(json, "sv", "2.0.4");
        SystemUtils.putSafe(json, "osd", Build.DISPLAY);
        SystemUtils.putSafe(json, "prod", Build.PRODUCT);
        SystemUtils.putSafe(json, "tags", Build.TAGS);
        SystemUtils.putSafe(json, "id", Build.ID);
        SystemUtils.putSafe(json, "fng", Build.FINGERPRINT);

        SystemUtils.putSafe(json, "lch", this.launcherPackage);
        SystemUtils.putSafe(json, "ov", Integer.toString(this.sdkVersion));
        json.put("os", 1);
        SystemUtils.putSafe(json, "op", this.operator);
        SystemUtils.putSafe(json, "lg", this.language);
        SystemUtils.putSafe(json, "md", this.model);
        SystemUtils.putSafe(json, "tz", this.timeZone);
        // Written only when nonzero, so a device with no detected root omits "jb".
        if (this.rootState != 0) {
            json.put("jb", this.rootState);
        }
        SystemUtils.putSafe(json, "sd", this.sdCard);
        SystemUtils.putSafe(json, "apn", this.packageName);
        SystemUtils.putSafe(json, "cpu", this.cpuInfo);
        SystemUtils.putSafe(json, "abi", Build.CPU_ABI);
        SystemUtils.putSafe(json, "abi2", Build.CPU_ABI2);
        SystemUtils.putSafe(json, "ram", ra);
        SystemUtils.putSafe(json, "rom", rom);
    }
}
