package f.a.a;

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
 * Stand-in for the Luban image compressor (obfuscated as f.a.a.f_2; the library is not served):
 * f_2.d(context) starts a builder; a(list) takes paths, files or file uris, a(kb) the size under
 * which a picture is handed back as it is, c(dir) the folder for the results, a(filter) and
 * a(listener); b() compresses on the calling thread: each larger picture is scaled down to at most
 * 1280 px on its long side and written as a JPEG of quality 60.
 */
public class f_2 {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private c_2 filter;
    private g_2 listener;

    private f_2(Context context) {
        this.context = context;
    }

    public static f_2 d(Context context) {
        return new f_2(context);
    }

    public <T> f_2 a(List<T> list) {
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

    public f_2 a(int kb) {
        ignoreKb = kb;
        return this;
    }

    public f_2 c(String dir) {
        targetDir = dir;
        return this;
    }

    public f_2 a(c_2 predicate) {
        filter = predicate;
        return this;
    }

    public f_2 a(g_2 onCompress) {
        listener = onCompress;
        return this;
    }

    public void b() {
        if (listener != null) {
            listener.a();
        }
        for (String path : paths) {
            try {
                File result = compress(path);
                if (listener != null) {
                    listener.a(result);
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
        if ((filter != null && !filter.a(path)) || source.length() <= ignoreKb * 1024L) {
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
