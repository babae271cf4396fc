/*
 * Non-instantiable holder exposing one int constant, app_name, inside a nested Strings class.
 */
package app.log;

public final class AppResources {
   private AppResources() {
   }

   public static final class Strings {
      public static final int app_name = 2131689513;

      private Strings() {
      }
   }

}
