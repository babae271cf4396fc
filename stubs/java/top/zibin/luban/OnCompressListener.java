package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's compression listener: onStart() when a run starts, onSuccess(file) for each
 * picture done, onError(e) for each that fails.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
