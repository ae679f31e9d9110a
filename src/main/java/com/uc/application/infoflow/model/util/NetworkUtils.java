package com.uc.application.infoflow.model.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.uc.application.infoflow.model.network.request.RequestEnvironment;

/**
 * The state of the device's active network, read through the context given to init.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        // True only for a connected network, not one still connecting.
        return info != null && info.isConnected();
    }

    /**
     * The ConnectivityManager type of the active network (TYPE_MOBILE 0, TYPE_WIFI 1, ...), or -1
     * when there is none.
     */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        // -1 also covers a missing context or ConnectivityManager.
        return info != null ? info.getType() : -1;
    }

    private static NetworkInfo activeNetwork() {
        Context context = RequestEnvironment.getHelper().mContext;
        // Before init supplies mContext, isConnected is false and getNetworkType is -1.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
