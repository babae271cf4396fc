package com.solrato.safe.testing;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF decoder (pl.droidsonroids.gif, instrumented through robolectric.properties) has no native
 * library on the test JVM: its loader loads nothing, a resource opens as a GIF of one blank pixel, and the
 * decoder's native calls answer empty frames.
 */
public final class GifShadows {
    private GifShadows() {
    }

    @Implements(className = "pl.droidsonroids.gif.LibraryLoader")
    public static class Loader {
        @Implementation
        protected static void loadLibrary() {
        }
    }

    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
    public static class Handle {
        @Implementation
        protected void __constructor__(AssetFileDescriptor descriptor) {
        }

        @Implementation
        protected int getWidth() {
            return 1;
        }

        @Implementation
        protected int getHeight() {
            return 1;
        }
    }
}
