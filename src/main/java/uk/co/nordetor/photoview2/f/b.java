/*
 * Declares ten int-returning methods that take a String tag and a String msg, five of which also
 * take a Throwable; every effect comes from an implementation.
 */
package uk.co.nordetor.photoview2.f;

public interface b {
    int a(String tag, String msg);

    int a(String tag, String msg, Throwable tr);

    int b(String tag, String msg, Throwable tr);

    int c(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

}
