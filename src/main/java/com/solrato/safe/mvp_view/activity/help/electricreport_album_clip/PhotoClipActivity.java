/*
 * Decodes the file named by the "path" extra into a bitmap and shows it. Confirm saves the bitmap
 * through ImageUtil.saveBitmapToAlbum as a JPEG at quality 100 and returns the new file's path in
 * the "path" result extra with RESULT_OK. Any other click returns RESULT_CANCELED.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_album_clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util.ImageUtil;

/**
 * Shows the picture picked from the album (extra "path"). Confirm hands back the picture, saved as
 * a JPEG, under the result extra "path"; back cancels.
 */
public class PhotoClipActivity extends Activity implements View.OnClickListener {

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_clip);
        String path = getIntent().getStringExtra("path");
        // A missing extra or an undecodable file leaves the bitmap null. The view is then blank,
        // and confirm still returns RESULT_OK with a null "path", so callers must check the value.
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        ImageView imageView = findViewById(R.id.iv_photo_clip);
        imageView.setImageBitmap(bitmap);
        findViewById(R.id.tv_photo_clip_cancel).setOnClickListener(this);
        findViewById(R.id.tv_photo_clip_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_photo_clip_confirm) {
            Intent data = new Intent();
            // saveBitmapToAlbum returns null when the write fails, so a null path can also follow
            // a RESULT_OK.
            data.putExtra("path", bitmap == null ? null : ImageUtil.saveBitmapToAlbum(this, bitmap, Bitmap.CompressFormat.JPEG, 100));
            setResult(RESULT_OK, data);
        } else {
            // Cancel and any other registered view end up here.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
