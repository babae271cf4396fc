/*
 * Android logcat wrapper that prefixes each message with the calling method, file and line. Each
 * level method returns at once while enabled is false. When enabled, it captures the stack,
 * recordCaller stores frame 1 in shared static fields, and buildMessage reads them back. Through
 * the d, e, i and log aliases, frame 1 is the alias itself.
 */
package app.log;

import android.util.Log;

public class DebugLog {
   final static String TAG = "Safe";

   /**
    * Starts false and is only read here, so every level method returns before capturing a stack.
    */
   private static boolean enabled = false;

   /**
    * Filled by recordCaller just before buildMessage reads them, so the two calls must stay in
    * that order.
    */
   static String callerFile;
   static String callerMethod;
   static int callerLine;


   private DebugLog() {
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static void debug(String message) {
       if (!isEnabled()) {
         return;
      }
      // The Throwable is created in this method, so frame 0 is debug and frame 1 is its caller.
      recordCaller(new Throwable().getStackTrace());
      Log.d(TAG, buildMessage(message));
   }

   public static void error(String message) {
       if (!isEnabled()) {
         return;
      }
      recordCaller(new Throwable().getStackTrace());
      Log.e(TAG, buildMessage(message));
   }

   public static void info(String message) {
       if (!isEnabled()) {
         return;
      }
      recordCaller(new Throwable().getStackTrace());
      Log.i(TAG, buildMessage(message));
   }

   public static void verbose(String message) {
       if (!isEnabled()) {
         return;
      }
      recordCaller(new Throwable().getStackTrace());
      Log.v(TAG, buildMessage(message));
   }

   public static void warn(String message) {
       if (!isEnabled()) {
         return;
      }
      recordCaller(new Throwable().getStackTrace());
      Log.w(TAG, buildMessage(message));
   }


   public static void d(String message) {
      debug(message);
   }

   public static void e(String message) {
      error(message);
   }

   public static void i(String message) {
      info(message);
   }

   public static void log(String message) {
      debug(message);
   }

   private static String buildMessage(String message) {
      StringBuffer  buf = new StringBuffer();
      buf.append(callerMethod + "(");
      buf.append(callerFile + ":");
      buf.append(callerLine + ")");
      buf.append(message);
      return buf.toString();
   }

   // 记录调用者（栈中上一层）的文件名、方法名和行号
   private static void recordCaller(StackTraceElement[] stack) {
      // Index 1 assumes at least two frames; it names the method that called the level method.
      callerFile = stack[1].getFileName();
      callerMethod = stack[1].getMethodName();
      callerLine = stack[1].getLineNumber();
   }
}
