/*
 * Robolectric tests for device reporting. They check the JSON that Reporter, DeviceInfo and
 * SdkInfo write, the caller prefix MtaLogger puts on log lines, and what WriteSettingsChecker
 * reports with and without WRITE_SETTINGS. setUp registers a fake home launcher with the shadow
 * PackageManager and clears the static caches Reporter.deviceInfo and DeviceUtil.rootCache, so no
 * test reuses device data or a root result computed by an earlier test.
 */
package dalsatra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.PrefsUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The shadow PackageManager resolves this home intent to the fake launcher, which is where
        // the expected 'lch' value org.example.launcher comes from.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "org.example.launcher";
        launcher.activityInfo.name = "Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, launcher);
        Reporter.deviceInfo = null;
        DeviceUtil.rootCache = -1;
    }

    @Test
    public void payloadCarriesTheDeviceBlockWithAndWithoutThread() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network becomes the active one, which the test expects to see reported
        // as 'cn' = WIFI.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Reporter reporter = new Reporter(app);
        JSONObject plain = new JSONObject();
        // With a null thread, the device fields go into a nested 'ev' object and no thread name
        // 'thn' is written.
        reporter.fillPayload(plain, null);
        JSONObject ev = plain.getJSONObject("ev");
        for (String key : new String[]{"sr", "dpi", "osn", "mf", "md", "apn", "lch", "cpu", "ram", "rom", "cn", "tn"}) {
            assertTrue(key, ev.has(key));
        }
        assertEquals("org.example.launcher", ev.getString("lch"));
        assertEquals("WIFI", ev.getString("cn"));
        assertEquals(app.getPackageName(), ev.getString("apn"));
        assertFalse(ev.has("thn"));

        JSONObject crash = new JSONObject();
        // Passing a thread switches to a different layout. 'errkv' is read as a string holding
        // JSON text rather than as a nested object, it carries the thread's name as 'thn' and no
        // 'sr', and the outer object has no 'eva'.
        reporter.fillPayload(crash, new Thread("worker"));
        JSONObject errkv = new JSONObject(crash.getString("errkv"));
        assertEquals("worker", errkv.getString("thn"));
        assertEquals("0", errkv.getString("mid"));
        assertTrue(errkv.getString("ui").length() > 0);
        // 'ram' is expected to contain a '/' with 'fram' as its first part; for example, a 'ram'
        // of 1024/2048 needs 'fram' 1024.
        assertEquals(errkv.getString("fram"), errkv.getString("ram").split("/")[0]);
        assertFalse(errkv.has("sr"));
        assertFalse(crash.has("eva"));
    }

    @Test
    public void rootFlagIsSentOnlyForARootedDevice() throws Exception {
        // rootState is set before DeviceInfo is built, so the 1 here is expected to come out as
        // 'jb' = 1 in the filled JSON.
        PrefsUtils.rootState = 1;
        JSONObject rooted = new JSONObject();
        new DeviceInfo(app).fillInfo(rooted, null);
        assertEquals(1, rooted.getInt("jb"));

        // Setting rootCache back to -1 forces a fresh lookup. With rootState 0, the new DeviceInfo
        // is expected to hold 0 and write 0 into the cache, and 'jb' is then left out entirely
        // rather than sent as 0.
        DeviceUtil.rootCache = -1;
        PrefsUtils.rootState = 0;
        DeviceInfo plain = new DeviceInfo(app);
        assertEquals(0, plain.rootState);
        assertEquals(0, DeviceUtil.rootCache);
        JSONObject json = new JSONObject();
        plain.fillInfo(json, null);
        assertFalse(json.has("jb"));
    }

    @Test
    public void sdkInfoWritesItsFixedKeys() throws Exception {
        // SdkInfo's toString output is parsed back as JSON. With a null second argument 'mc' is
        // absent, and a key count of 4 means there is exactly one key beyond ui, mid and ts.
        JSONObject json = new JSONObject(new SdkInfo("u1", null, 3).toString());
        assertEquals("u1", json.getString("ui"));
        assertFalse(json.has("mc"));
        assertEquals("0", json.getString("mid"));
        assertEquals(0, json.getLong("ts"));
        assertEquals(4, json.length());
    }

    @Test
    public void loggerPrefixesTheCallersFileAndLine() {
        ShadowLog.clear();
        // The expected message is a bracketed tag ending in a number in parentheses, then the
        // calling file and line. Because the file is DeviceReportTest.java, the prefix must name
        // the caller's stack frame rather than the logger's own.
        new MtaLogger().debug("hello");
        String msg = ShadowLog.getLogsForTag("MtaSDK").get(0).msg;
        assertTrue(msg, msg.matches("\\[.+\\(\\d+\\): DeviceReportTest\\.java:\\d+] - hello"));
    }

    @Test
    public void writeSettingsNeedsThePermission() {
        // Without a requested WRITE_SETTINGS permission, canWrite is false. Once the permission is
        // marked requested and granted in the package info, the checker is expected to agree with
        // Settings.System.canWrite, whatever the shadow returns for it.
        assertFalse(new WriteSettingsChecker(app).canWrite);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[]{"android.permission.WRITE_SETTINGS"};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        assertEquals(android.provider.Settings.System.canWrite(app), new WriteSettingsChecker(app).canWrite);
    }
}
