/*
 * Shows a captured image in a crop view and lets the user either retake it or accept the crop. The
 * onCreate method removes the title bar and inflates the layout. Then initViews reads the image
 * path and four identifying extras from the launching intent, loads the image into the crop view
 * with mode 1, and wires both buttons. Cancel reopens the photo screen with the same identifiers.
 * Confirm saves the cropped region as a JPEG, asks the media scanner to index it, and passes the
 * new path to the result screen. Both buttons finish this screen afterwards.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util.ImageUtil;

import app.log.DebugLog;

import solrato.view.imageview.ImageCropView;

public class ImageCropActivity extends Activity {

    // 图片裁剪View
    private ImageCropView cropView = null;
    // 取消按钮
    private TextView cancelButton = null;
    // 确定按钮
    private TextView ensureButton = null;
    // 图片路径
    private String imagePath = null;


    /**
     * Identifiers copied from the incoming intent in initViews and forwarded unchanged to
     * whichever screen a button opens.
     */
    private String wearUserId;
    private int cid;
    private String userName;
    private int erecordSubjectId;
    private int interrogationId;


    /**
     * Order matters here: the no-title request has to come before setContentView, because window
     * features cannot be requested once content is set, and initViews needs the inflated layout
     * for its findViewById calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置内容视图
        setContentView(R.layout.activity_image_crop);

        // 初始化组件
        initViews();

    }

    /**
     * 扫描图片
     *
     * @param absolutePath 扫描路径
     */
    private void scanImage(String absolutePath) {
        // No MIME types and no callback are passed, so the scan runs without notifying this
        // screen, and the confirm handler does not wait for it to finish.
        MediaScannerConnection.scanFile(this, new String[]{absolutePath}, null, null); // 扫描图片
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        // 获得传递过来的图片路径
        imagePath = getIntent().getStringExtra("image");
        // The EXIF rotation is only logged here; nothing else in this screen uses the value.
        DebugLog.debug("------------------------------------"+readExifRotation(imagePath));
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Missing int extras fall back to 0, and missing strings come back null; either way they
        // are forwarded as they are.
        cid = getIntent().getIntExtra("cid", 0);
        userName = getIntent().getStringExtra("userName");
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        // The key uses a capital I, and the button handlers write it back under the same spelling.
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        DebugLog.debug("图片地址：--------------------" + imagePath);

        // 获得视图对象
        cropView = (ImageCropView) findViewById(R.id.image_crop_view);
        // 加载图片
        cropView.loadImage(this, imagePath, 1);

        // Cancel is a retake: the original image path is not forwarded, only the identifiers.
        cancelButton = (TextView) findViewById(R.id.cutCancel);
        // 为取消按钮设置点击事件监听器
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.debug("-------------------------------------------化验单重拍");
                Intent intent = new Intent(ImageCropActivity.this, VinPhotoActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("userName", userName);
                intent.putExtra("Interrogation_id", interrogationId);
                startActivity(intent);

                // Finishing after starting the next screen keeps this crop screen off the back
                // stack.
                finish();
            }
        });
        ensureButton = (TextView) findViewById(R.id.cutEnsure);
        ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存裁剪后的图片
                String absolutePath = ImageUtil.saveBitmapToAlbum(ImageCropActivity.this, cropView.getSubBitmap(), Bitmap.CompressFormat.JPEG, 100);
                // 通知图库扫描新图片
                scanImage(absolutePath);

                // The path of the newly saved crop, not the original imagePath, travels on as
                // "image". The autoLeftRotate flag set to true is added only by this photo
                // variant.
                Intent intent = new Intent(ImageCropActivity.this, ResultActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", cid);
                intent.putExtra("image", absolutePath);
                intent.putExtra("userName", userName);
                intent.putExtra("erecordSubjectId", erecordSubjectId);
                intent.putExtra("Interrogation_id", interrogationId);
                intent.putExtra("autoLeftRotate",true);
                startActivity(intent);

                finish();
            }
        });
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. Normal, mirrored, transposed or missing tags keep the default 0.
     */
    public static int readExifRotation(String path) {
        int digree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
        } catch (Exception e) {
            // Any failure to open or parse the file is printed and also yields 0, so a caller
            // cannot tell an unreadable file from an upright image.
            e.printStackTrace();
        }
        return digree;
    }
}
