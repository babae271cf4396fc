/*
 * Shows a camera preview for the video report flow, takes a picture through the shared
 * CameraVinHelper when the shutter image is tapped, and on success passes the photo path with the
 * caller's intent extras to ImageCropVideoActivity. onCreate sets the layout and status bar, then
 * initViews reads the extras, sizes a portrait preview and wires the buttons. The helper reports
 * back through onPhotoTaken, which forwards and finishes or shows a failure toast. The camera is
 * released on pause and on destroy, and once registered a receiver closes the screen on
 * "destroyVinVideoActivity".
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.CameraVinHelper;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.camera.PhotoCaptureCallback;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.views.VinSurfaceView;

import app.log.DebugLog;

import solrato.utilpackage.DensityUtil;

public class VinVideoReportActivity extends Activity implements PhotoCaptureCallback {
    private VinSurfaceView surfaceView; // 拍照预览界面
    private ImageView photoView; // 拍照
    private TextView titleView; //标题提示
    private TextView  cancelView; //取消
    private FinishReceiver receiver;
    /**
     * Read from the launching intent in initViews and forwarded unchanged in onPhotoTaken.
     */
    private String  wearUserId;    //参数一：设备用户ID
    private int     cid;           //参数二：设备触发的记录ID(设备端)
    private String  userName;      //参数三：视频拍摄人姓名
    private int     erecordSubjectId;  //参数四：电子病历模板ID
    private int       interrogationId;  //流程ID


    private void initViews() {
        //获取传递来的参数
        interrogationId=getIntent().getIntExtra("Interrogation_id", 0);
        DebugLog.debug("影像报告：问诊流程ID------"+interrogationId);

        wearUserId=getIntent().getStringExtra("wearUserId");
        cid=getIntent().getIntExtra("cid",0);
        userName=getIntent().getStringExtra("userName");
        erecordSubjectId=getIntent().getIntExtra("erecordSubjectId",0);

        DebugLog.debug("参数一："+wearUserId);
        DebugLog.debug("参数二："+cid);
        DebugLog.debug("参数三："+userName);
        DebugLog.debug("参数四："+erecordSubjectId);

        surfaceView = (VinSurfaceView) findViewById(R.id.surface_view);
        titleView = (TextView) findViewById(R.id.tv_photo_title);
        photoView = (ImageView) findViewById(R.id.img_photo);
        // The cancel button ID here is tv_photocancel, which must exist in
        // activity_vin_videoreport or the listener below fails.
        cancelView= (TextView) findViewById(R.id.tv_photocancel);


        //设置拍摄对象
        int widthPX = DensityUtil.dp2px(this, 300);
        // 300 * 1.412 is 423.6 and the cast truncates it, so the preview is 300 dp wide by 423 dp
        // high, taller than wide.
        int heightPX = DensityUtil.dp2px(this, (int) (300 * 1.412));
        DebugLog.debug("原始1000px转为dp为：" + DensityUtil.px2dp(this, 1000.0F));
        DebugLog.debug("当前分辨率屏幕的拍照显示为：widthPX：" + widthPX + "，heightPX：" + heightPX);
        surfaceView.setPreviewSize(widthPX, heightPX);


        // Shows the pressed shutter image on ACTION_DOWN and the normal one on every other action.
        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //点击的是拍照按钮
                    photoView.setImageResource(R.mipmap.img_photo_selector);
                } else {
                    photoView.setImageResource(R.mipmap.img_photo_nomal);
                }
                // Returning false keeps the event unconsumed so the click listener still fires.
                return false;
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                CameraVinHelper.getInstance(VinVideoReportActivity.this).takePicture(VinVideoReportActivity.this);
            }
        });


        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_videoreport);
        // API 21 and above get a transparent status bar with the layout drawn beneath it; API 19
        // and 20 use the translucent flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // 透明状态栏，内容延伸到状态栏下方
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Called after setContentView so the views it looks up exist.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 切记要关闭相机资源
        CameraVinHelper.getInstance(VinVideoReportActivity.this).releaseCamera();
    }

    /**
     * Releasing on pause frees the camera as soon as the screen is no longer in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 切记要关闭相机资源
        CameraVinHelper.getInstance(VinVideoReportActivity.this).releaseCamera();
    }




    /**
     * 注册finish页面的广播
     */
    private void registerFinishReceiver() {
        receiver = new FinishReceiver();
        IntentFilter filter = new IntentFilter();
        // A different action name from the photo screen, so each screen can be closed on its own.
        filter.addAction("destroyVinVideoActivity");
        registerReceiver(receiver, filter);
    }

    /**
     * 接收关闭页面的广播事件
     */
    private class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any action other than the registered one is ignored.
            switch (action) {
                case "destroyVinVideoActivity":  //finish本页面
                    VinVideoReportActivity.this.finish();
                    break;
            }
        }
    }

    @Override
    public void onPhotoTaken(boolean isSuccess, String photoPath) {
        // The extras go out under the keys they arrived with, plus the photo path under "image".
        if (isSuccess) {
            //拍照成功，转到剪裁页面
            Intent intent = new Intent(VinVideoReportActivity.this, ImageCropVideoActivity.class);

            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("cid", cid);
            intent.putExtra("image", photoPath);
            intent.putExtra("userName", userName);
            intent.putExtra("erecordSubjectId", erecordSubjectId);
            intent.putExtra("Interrogation_id", interrogationId);

            startActivity(intent);
            // Finishing keeps the camera screen off the back stack once the crop screen opens.
            this.finish();
        } else {
            // On failure the user stays on this screen and can retry.
            Toast.makeText(VinVideoReportActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
        }

    }
}
