/*
 * Static logging facade that compiles and runs but produces no output. getLevel reports
 * LEVEL_NONE, every level method has an empty body, and the debug and log aliases only forward to
 * logDebug. Callers can therefore use any overload without side effects, and changing logging
 * means filling in these bodies.
 */
package app.log;

/**
 * 日志输出已关闭，以下方法均不做任何输出
 */
public class AppLog {
   /**
    * Not read by any method shown here.
    */
   public static final String TAG = "Safe";

   /**
    * Levels rise with verbosity, from 0 for none to 4 for debug; no method here compares against
    * them.
    */
   public static final int LEVEL_NONE = 0;
   public static final int LEVEL_ERROR = 1;
   public static final int LEVEL_WARN = 2;
   public static final int LEVEL_INFO = 3;
   public static final int LEVEL_DEBUG = 4;

   /**
    * Final and equal to LEVEL_NONE, so getLevel always returns 0.
    */
   private static final int defaultLevel = 0;

   public static int getLevel() {
      return defaultLevel;
   }

   public static void logError(String msg) {
   }

   public static void logError(String tagName, String msg) {
   }

   public static void logError(String tagName, String msg, Throwable tr) {
   }

   public static void logInfo(String msg) {
   }

   public static void logInfo(String tagName, String msg) {
   }

   public static void logInfo(String tagName, String msg, Throwable tr) {
   }

   public static void logWarn(String msg) {
   }

   public static void logWarn(String msg, Object obj) {
   }

   public static void logWarn(String Tag, String msg) {
   }

   public static void logWarn(String Tag, String msg, Throwable tr) {
   }

   public static void logWarn(String msg, Throwable tr) {
   }

   public static void logWarn(final Throwable tr) {
   }

   public static void logDebug(String msg) {
   }

   public static void logDebug(String msg, Object obj) {
   }

   public static void logDebug(String Tag, String msg) {
   }

   public static void logDebug(String Tag, String msg, Throwable tr) {
   }

   public static void logVerbose(String Msg) {
   }

   public static void logVerbose(String Tag, String Msg) {
   }

   public static void logVerbose(String Tag, String Msg, Throwable tr) {
   }

   /**
    * Forwards to logDebug(String, String), whose body is empty.
    */
   public static void debug(String Tag, String msg) {
      logDebug(Tag, msg);
   }

   /**
    * Forwards to the one-argument logDebug, whose body is empty.
    */
   public static void log(String msg) {
      logDebug(msg);
   }
}
