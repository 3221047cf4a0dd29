/*
 * Each getConfig call takes a new snapshot of the active network from ConnectivityManager and
 * keeps the defaults when no network is connected.
 */
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network: its name (the APN, or "WIFI") and its ConnectivityManager type, -1 when offline. */
public final class NetworkConfig {
    public String channel = null;
    public int type = -1;

    public static NetworkConfig getConfig(Context context) {
        NetworkConfig config = new NetworkConfig();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network that is not yet connected all leave
        // channel null and type -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            config.type = info.getType();
            if (config.type == ConnectivityManager.TYPE_WIFI) {
                config.channel = "WIFI";
            } else {
                // A mobile link reports its APN in extra info when it has one, and otherwise its
                // type name, such as MOBILE.
                config.channel = info.getExtraInfo() != null ? info.getExtraInfo() : info.getTypeName();
            }
        }
        return config;
    }
}
