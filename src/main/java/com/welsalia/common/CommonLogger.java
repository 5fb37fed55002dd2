package com.welsalia.common;

import android.util.Log;

import com.welsalia.advertising.AdvertisingPlugin;

import app.searchad.ui.SearchAdPresenter;

/**
 * The framework's log, and the advertising plugin registered once the privacy policy is agreed.
 */
public final class CommonLogger {
    public static final CommonLogger INSTANCE = new CommonLogger();

    public static AdvertisingPlugin storeAdvertisingPlugin;

    private CommonLogger() {
    }

    /** Starts the log once the ad options are loaded. */
    public static void initLog(SearchAdPresenter searchAdPresenter, boolean isDebug) {
        Log.d("CommonLogger", "log started, debug " + isDebug);
    }

    public static void logPermissionRequest(CommonLogger logger) {
        logger.log("permission request");
    }

    public void log(String message) {
        Log.d("CommonLogger", message);
    }
}
