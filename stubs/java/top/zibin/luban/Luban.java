package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor (the library is not served): Luban.with(context) starts a
 * builder; load(list) takes paths, files or file uris, ignoreBy(kb) the size under which a picture
 * is handed back as it is, setTargetDir(dir) the folder for the results, filter(predicate) and
 * setCompressListener(listener); launch() compresses on the calling thread: each larger picture is
 * scaled down to at most 1280 px on its long side and written as a JPEG of quality 60.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /**
     * Any item other than a File or Uri is taken by its toString() and nulls are skipped, whereas
     * Luban throws IllegalArgumentException; a Uri gives only its path, whereas Luban opens it
     * through the content resolver.
     */
    public <T> Luban load(List<T> list) {
        for (T item : list) {
            if (item instanceof File) {
                paths.add(((File) item).getAbsolutePath());
            } else if (item instanceof Uri) {
                paths.add(((Uri) item).getPath());
            } else if (item != null) {
                paths.add(item.toString());
            }
        }
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        filter = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener onCompress) {
        listener = onCompress;
        return this;
    }

    /**
     * Luban's launch() returns at once and posts callbacks to the main thread; here every callback
     * runs before launch() returns.
     */
    public void launch() {
        if (listener != null) {
            listener.onStart();
        }
        for (String path : paths) {
            try {
                File result = compress(path);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            } catch (IOException | RuntimeException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no such picture: " + path);
        }
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
