/*
 * Stand-in for the old support library's FragmentActivity, which Glide 3.7's signatures name; no
 * screen of the app extends it, so Glide takes its plain Context path.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
