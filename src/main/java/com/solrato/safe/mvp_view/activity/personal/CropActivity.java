/*
 * Decodes the content at the "imgUri" extra and shows it in a CropImageView. Confirm crops the
 * selection, passes it through scaleBitmap with outputX and outputY (120 each by default), writes
 * a PNG into the cache and returns its path under "savePath" with RESULT_OK. A failed read shows a
 * toast, sets RESULT_CANCELED and finishes inside onCreate. A failed crop or write shows a toast
 * and leaves the screen open, so the user can retry or cancel.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import solrato.view.cropview.CropImageView;
import solrato.view.dialog.DialogType;

/**
 * 裁剪图片：显示 imgUri 指向的图片，确认后按选框裁剪并缩放到 outputX × outputY，
 * 存成 PNG 文件，以 "savePath" 返回给调用方；取消或读取失败时返回 RESULT_CANCELED。
 */
public class CropActivity extends BaseActivity implements View.OnClickListener {

    private CropImageView cropImageView;
    private int outputX;
    private int outputY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // A caller that passes no size gets a 120 by 120 output.
        outputX = getIntent().getIntExtra("outputX", 120);
        outputY = getIntent().getIntExtra("outputY", 120);
        cropImageView = findView(R.id.crop_image);
        findView(R.id.crop_confirm).setOnClickListener(this);
        findView(R.id.crop_cancel).setOnClickListener(this);
        Bitmap bitmap = null;
        // Any exception while opening or decoding, including a missing or unreadable URI, is
        // caught and leaves the bitmap null for the check below.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("imgUri")))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            showToast2("图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            // Returning right away keeps onCreate from setting an image on a screen that is
            // already finishing.
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.crop_confirm) {
            Bitmap cropped = cropImageView.getCropBitmap();
            if (cropped == null) {
                showToast2("图片裁剪失败!");
                // No result is set, so the screen stays open for another try.
                return;
            }
            Bitmap output = cropImageView.scaleBitmap(cropped, outputX, outputY);
            // The timestamp in the name makes each confirm write a new file in the cache folder.
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                output.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
                showToast2("图片裁剪失败!");
                // On a write failure the screen stays open and no result is set.
                return;
            }
            Intent data = new Intent();
            data.putExtra("savePath", file.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        } else if (v.getId() == R.id.crop_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }
}
