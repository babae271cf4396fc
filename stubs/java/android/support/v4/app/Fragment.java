/*
 * Stand-in for the old support library's Fragment, which Glide 3.7's signatures name; the app's
 * fragments are androidx ones, so Glide never receives one of these.
 */
package android.support.v4.app;

public class Fragment {
}
