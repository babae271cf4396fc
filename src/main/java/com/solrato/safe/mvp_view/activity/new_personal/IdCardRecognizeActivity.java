/*
 * Lets the user pick an ID-card image from the camera or the gallery, previews it, saves a copy
 * through BitmapFileSaver and hands the saved path to uploadImage. The camera path runs takePhoto,
 * which asks for CAMERA permission on Android 6.0 and later with request code 1003;
 * onRequestPermissionsResult then repeats the capture setup on grant. Both paths launch the camera
 * with code 1003, and the gallery uses code 1004. onActivityResult dispatches on these two codes.
 * It reads the photo back through cameraUri, which is saved and restored across recreation, or it
 * downsamples the picked image through decodeSampledBitmap.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import gif.loader.GifUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import solrato.utilpackage.ToastUtil;
import solrato.utilpackage.BitmapFileSaver;
import solrato.view.dialog.DialogType;

/**
 * 类的介绍：身份证识别界面
 */
public class IdCardRecognizeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView previewImage;
    private EditText nameEdit, idCardEdit;
    private Button photographButton, submitButton;
    private Button albumButton;
    /**
     * File URI of the photo the camera should write. It is kept apart from the URI given to the
     * camera, which is a content URI on Android 7.0 and later, so onActivityResult can read the
     * file back after capture.
     */
    private Uri cameraUri;
    private String imagePath;
    /**
     * Most recently decoded image from either source. The gallery branch of onActivityResult falls
     * back to it when a result carries no URI.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be destroyed while the camera app is in front. Restoring the URI here
        // keeps onActivityResult from reading a null cameraUri for code 1003.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        setContentView(R.layout.activity_distinguish);
        bindViews();
        initViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of the restore in onCreate, using the same key.
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1003:
                // grantResults can be empty when the request is interrupted; only the first entry
                // matters because just CAMERA was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The file name is the current time in milliseconds plus .jpg, under a
                    // HealthApp folder on external storage, so each capture gets a new file.
                    File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HealthApp/" + System.currentTimeMillis() + ".jpg");
                    // mkdirs returns false when the folder already exists; the result is not
                    // checked, and capture proceeds either way.
                    imageFile.getParentFile().mkdirs();
                    Uri imageUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", imageFile);
                    } else {
                        imageUri = Uri.fromFile(imageFile);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // cameraUri stays a plain file URI on every version, because it is only read
                    // inside this app.
                    cameraUri = Uri.fromFile(imageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // Same request code as takePhoto, so onActivityResult handles both launches in
                    // one branch.
                    startActivityForResult(intent, 1003);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                this.finish();
                break;
            case R.id.btn_photograph:
                takePhoto();
                break;
            case R.id.btn_album:
                DebugLog.debug("-------------------从相册选择---------------------");
                // ACTION_PICK on external images returns the chosen item's content URI in the
                // result Intent under code 1004.
                Intent photoPickerIntent = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 1004);
                break;
            case R.id.btn_submit:
                // Submit only logs the trimmed name and ID number.
                DebugLog.debug("姓名：" + nameEdit.getText().toString().trim());
                DebugLog.debug("身份证号：" + idCardEdit.getText().toString().trim());
                break;
            default:
                break;
        }

    }

    /**
     * All three branches build the same capture intent. They differ only in the runtime permission
     * check, which exists from Android 6.0 on; earlier versions grant permissions at install.
     */
    private void takePhoto() {
        if (!BitmapFileSaver.isSdCardAvailable()) {
            ToastUtil.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //执行申请
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
                } else {//有权限
                    File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HealthApp/" + System.currentTimeMillis() + ".jpg");
                    imageFile.getParentFile().mkdirs();
                    Uri imageUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", imageFile);
                    } else {
                        imageUri = Uri.fromFile(imageFile);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    cameraUri = Uri.fromFile(imageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    startActivityForResult(intent, 1003);
                }
            } else {//低于android 6.0
                File imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HealthApp/" + System.currentTimeMillis() + ".jpg");
                imageFile.getParentFile().mkdirs();
                Uri imageUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", imageFile);
                } else {
                    imageUri = Uri.fromFile(imageFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                cameraUri = Uri.fromFile(imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 1003);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture or pick, leaves the preview
        // and the saved path untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                DebugLog.debug("打开相机图片地址-----" + cameraUri.getPath());
                Uri uri = Uri.parse(cameraUri.toString());
                try {
                    // Reads the photo through the content resolver at full resolution. A read
                    // failure returns below, before anything is saved or uploaded.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    previewImage.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                DebugLog.debug("拍照   压缩后-------图片大小----" + getBitmapByteSize(bitmap));
                // Writes the bitmap out and uploads the returned path with type 1.
                imagePath = BitmapFileSaver.saveBitmap(bitmap);
                DebugLog.debug("开始上传图片-----------------");
                uploadImage(imagePath, 1);
            } else if (requestCode == 1004) {
                // When data or its URI is missing, the save and upload below run with whatever the
                // bitmap field already holds from an earlier photo or pick.
                if (data != null) {
                    Uri testUri = data.getData();
                    if (testUri != null) {
                        DebugLog.debug("打开相册图片地址-----" + testUri.getPath());
                        bitmap = decodeSampledBitmap(testUri);
                        // decodeSampledBitmap returns null when the stream cannot be opened or
                        // decoding fails; returning skips the save and upload.
                        if (bitmap == null) {
                            return;
                        }
                        previewImage.setImageBitmap(bitmap);
                        DebugLog.debug("打开相册压缩后-------图片大小----" + getBitmapByteSize(bitmap));
                    }
                }
                imagePath = BitmapFileSaver.saveBitmap(bitmap);
                DebugLog.debug("打开相册-------开始上传图片-----------------");
                uploadImage(imagePath, 1);
            }
        }
    }

    /**
     * Decodes in two passes over two separate streams. The first pass reads only the image size,
     * and the second decodes pixels at a reduced scale aimed at a 400 by 400 target.
     */
    private Bitmap decodeSampledBitmap(Uri selectedImage) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int createWidth = 400;
        int initHight = 400;
        DebugLog.debug("控件大小：" + createWidth + "  *  " + initHight);
        try {
            // With this flag, decodeStream fills outWidth and outHeight and returns no bitmap.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = getContentResolver().openInputStream(selectedImage);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                GifUtils.closeQuietly(boundsStream);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            DebugLog.debug("图片宽高：" + width + "  *  " + height);
            // Uses the smaller of the two ratios so neither side drops far below the target. For
            // example, 3000x4000 gives min(7, 10) = 7. The decoder rounds that down to 4, which
            // yields 750x1000. An image under 400 pixels on a side gives 0, which the decoder
            // treats as 1.
            int inSampleSize = Math.min(width / createWidth, height / initHight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;

            // This flag has no effect from API 21 on.
            options.inPurgeable = true;

            // The bounds stream has been read and closed, so the URI is opened again for the pixel
            // pass.
            InputStream bitmapStream = getContentResolver().openInputStream(selectedImage);
            Bitmap retBitmap;
            try {
                retBitmap = BitmapFactory.decodeStream(bitmapStream, null, options);
            } finally {
                GifUtils.closeQuietly(bitmapStream);
            }
            return retBitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Only logs the path it is given.
     */
    private void uploadImage(String path, int Type) {
        DebugLog.debug("开始上传图片：" + path);
    }

    /**
     * 获取图片大小
     */
    public static int getBitmapByteSize(Bitmap bitmap) {
        // Picks the most precise size call for the running API level. From API 19, the allocation
        // size can exceed the pixel size when a bitmap is reused. From API 12, it uses byteCount;
        // otherwise rowBytes times height. For example, 750x1000 ARGB_8888 gives 3000 times 1000 =
        // 3,000,000 bytes.
        int VERSION_CODES = Build.VERSION.SDK_INT;
        if (VERSION_CODES >= 19) {
            return bitmap.getAllocationByteCount();
        }
        if (VERSION_CODES >= 12) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();

    }


    /**
     * Registers each button and the title back image with this activity, so every tap ends up in
     * onClick's switch on view IDs.
     */
    private void initViews() {
        centerTitleText.setText("身份证识别");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        previewImage = findViewById(R.id.iv_show_idcard_portrait);
        nameEdit = findViewById(R.id.et_input_name);
        photographButton = findViewById(R.id.btn_photograph);
        photographButton.setOnClickListener(this);
        idCardEdit = findViewById(R.id.et_input_id_card);
        albumButton = findViewById(R.id.btn_album);
        albumButton.setOnClickListener(this);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
    }
}
