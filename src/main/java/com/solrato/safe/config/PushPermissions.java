/*
 * Holds names of app-specific permissions used for push messaging. Each name is built on the
 * package name com.solrato.safe.lite, which keeps it unique to this app.
 */
package com.solrato.safe.config;

public final class PushPermissions {

    /**
     * The nested class only groups the constants; neither class holds any state.
     */
    public static final class PermissionNames {
        public static final String MIPUSH_RECEIVE = "com.solrato.safe.lite.permission.MIPUSH_RECEIVE";

        public static final String C2D_MESSAGE = "com.solrato.safe.lite.permission.C2D_MESSAGE";

        public static final String MESSAGE = "com.solrato.safe.lite.push.permission.MESSAGE";

        public static final String PROCESS_PUSH_MSG = "com.solrato.safe.lite.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.solrato.safe.lite.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.solrato.safe.lite.permission.PUSH_WRITE_PROVIDER";

    }

}
