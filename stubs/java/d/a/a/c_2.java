package d.a.a;

import android.content.Context;

/**
 * Stand-in for a library that the code names only by its obfuscated name (d.a.a.c_2) and that could
 * not be identified: SafeApplication starts it with a(context) and turns three of its switches off
 * through l(). It keeps the context and the switches; nothing reads them.
 */
public class c_2 {
    private static final c_2 instance = new c_2();
    private static Context context;
    private boolean switchA = true;
    private boolean switchB = true;
    private boolean switchC = true;

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static c_2 l() {
        return instance;
    }

    public c_2 a(boolean on) {
        switchA = on;
        return this;
    }

    public c_2 b(boolean on) {
        switchB = on;
        return this;
    }

    public c_2 c(boolean on) {
        switchC = on;
        return this;
    }
}
