/*
 * Fixed build values read as compile-time constants: debug off, package name, build type,
 * distribution channel, and version code and name.
 */
package com.solrato.safe.config;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String packageName = "com.solrato.safe.lite";

    public static final String buildType = "release";

    public static final String channel = "andun";

    public static final int versionCode = 4;

    public static final String versionName = "7.3.3";

    public static final boolean FLAG_ENABLED = true;

}
