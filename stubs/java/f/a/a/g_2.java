package f.a.a;

import java.io.File;

/**
 * Stand-in for Luban's compression listener (obfuscated as f.a.a.g_2): a() when a run starts,
 * a(file) for each picture done, onError(e) for each that fails.
 */
public interface g_2 {
    void a();

    void a(File file);

    void onError(Throwable e);
}
