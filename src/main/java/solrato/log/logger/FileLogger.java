package solrato.log.logger;

import android.util.Log;

/**
 * The app's formatting logger: init(tag) sets the tag and returns the settings, which chain.
 * Lines go to the Android log while the level is FULL (NONE until set).
 */
public class FileLogger {
    private static final Settings settings = new Settings();

    public static Settings init(String tag) {
        settings.tag = tag;
        return settings;
    }

    public static void debug(String message, Object... args) {
        if (settings.logLevel != LogLevel.FULL) {
            return;
        }
        Log.d(settings.tag, (args.length == 0 ? message : String.format(message, args)) + caller());
    }

    public static void log(Object message) {
        debug(String.valueOf(message));
    }

    /**
     * With methodCount above 0, names the calling method, and the thread unless hidden.
     */
    private static String caller() {
        if (settings.methodCount <= 0) {
            return "";
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder buf = new StringBuilder();
        if (settings.showThreadInfo) {
            buf.append(" [").append(Thread.currentThread().getName()).append(']');
        }
        for (int i = 2; i < stack.length && i < 2 + settings.methodCount; i++) {
            buf.append(" <- ").append(stack[i].getClassName()).append('.').append(stack[i].getMethodName());
        }
        return buf.toString();
    }

    public static class Settings {
        private String tag = "FileLogger";
        private int methodCount = 2;
        private boolean showThreadInfo = true;
        private LogLevel logLevel = LogLevel.NONE;

        public Settings methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Settings hideThreadInfo() {
            showThreadInfo = false;
            return this;
        }

        public Settings logLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}
