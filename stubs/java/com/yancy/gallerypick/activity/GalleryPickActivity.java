package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryPick's picker screen: it shows nothing of its own but asks the system's
 * picture picker (or camera) and hands the chosen pictures, as file paths, to the callback in the
 * settings (at most the settings' maximum; pictures from a content uri are copied to a file).
 */
public class GalleryPickActivity extends Activity {
    public static final String EXTRA_CAMERA = "gallerypick.camera";
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            File dir = new File(Environment.getExternalStorageDirectory() + config.getFilePath());
            dir.mkdirs();
            cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
            Uri output = config.getProvider() != null
                    ? FileProvider.getUriForFile(this, config.getProvider(), cameraFile) : Uri.fromFile(cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultiSelect());
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop settings are not applied here, unlike GalleryPick, which can crop a chosen picture
        // before handing it back.
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        IHandlerCallBack callback = config.getIHandlerCallBack();
        List<String> paths = new ArrayList<>();
        try {
            if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA && cameraFile.exists()) {
                paths.add(cameraFile.getAbsolutePath());
            } else if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // The system picker sets no limit, so picks beyond the maximum are dropped
                    // here, where GalleryPick's screen stops further selection.
                    if (paths.size() < config.getMaxSize()) {
                        paths.add(toPath(uri));
                    }
                }
            }
            if (callback != null) {
                if (paths.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(paths);
                }
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError();
            }
        }
        if (callback != null) {
            callback.onFinish();
        }
        finish();
    }

    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(getCacheDir(), "pick_" + System.nanoTime() + ".img");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return out.getAbsolutePath();
    }
}
