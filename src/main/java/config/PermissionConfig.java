package config;

import app.net.AppConfig;

/**
 * Settings of the permission requests, made on the first request and kept for the later ones.
 */
public final class PermissionConfig {
    public static AppConfig interceptor;
    public static Boolean debugMode;

    private PermissionConfig() {
    }
}
