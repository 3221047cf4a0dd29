/*
 * Holds a user ID, a module code and a kind. toString writes the first two to JSON, together with
 * fixed values for mid, ts and ver.
 */
package dalsatra.ui;

import util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo {
    public int kind = 0;
    public String userId = null;
    public String moduleCode = null;

    public SdkInfo(String userId, String moduleCode, int kind) {
        this.userId = userId;
        this.moduleCode = moduleCode;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // kind is not written. mid is always "0", and ts and ver are always 0. A JSONException is
        // swallowed, and whatever was put before it is returned.
        JSONObject object = new JSONObject();
        try {
            SystemUtils.putSafe(object, "ui", this.userId);
            SystemUtils.putSafe(object, "mc", this.moduleCode);
            SystemUtils.putSafe(object, "mid", "0");
            object.put("ts", 0L);
            object.put("ver", 0);
        } catch (JSONException e) {
        }
        return object.toString();
    }
}
