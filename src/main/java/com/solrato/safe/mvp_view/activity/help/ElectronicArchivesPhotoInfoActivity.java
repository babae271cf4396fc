/*
 * Shows a list of archive images full screen in a swipeable pager, with an "n/total" counter and
 * each image's upload time, and lets the user delete the current image. readIntentData takes the
 * image list and start index from the intent, fills the pager and keeps currentPosition in step
 * with page changes. A deletion goes from the delete button to a confirmation dialog, then
 * onDialogAction2 sends a request carrying the current image's erecordId, and onPhotosResult
 * removes that image from imageList and repositions the pager. PhotoPagerAdapter reads imageList
 * directly, so removals show once it is notified.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.help.callback.ElectronicPhotosListener;
import app.log.DebugLog;
import app.presenter.ElectronicPhotosPresenter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.zommImageView.HackyViewPager;

/**
 * Description:电子档案大图模式界面
 */
public class ElectronicArchivesPhotoInfoActivity extends BaseActivity implements View.OnClickListener, ElectronicPhotosListener {

    private HackyViewPager photoPager;
    private ImageView backButton;//返回按钮
    private LinearLayout deleteButton;//删除按钮
    private TextView centerTitleView, uploadTimeView;//中间标题，上传时间
    /**
     * defaultPosition is never assigned, so it keeps the int default 0 and serves only as the
     * fallback start index.
     */
    private int currentPosition, defaultPosition;//当前位置，默认位置
    private ElectronicArchivesPhotoInfoActivity.PhotoPagerAdapter photoPagerAdapter;
    public PromptDialog confirmDialog;
    /**
     * The list behind the pager, the counter and deletions; readIntentData replaces it with the
     * intent's list.
     */
    List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> imageList = new ArrayList<>();
    private ElectronicPhotosPresenter deletePresenter;//删除图片

    private void readIntentData() {
        // Without a position extra the pager opens at index 0.
        currentPosition = getIntent().getIntExtra("position", defaultPosition);
        DebugLog.debug("传过来的下标是-----" + currentPosition);
        // The list must be non-empty and the position inside it, since the current image's upload
        // time is read right below.
        imageList = (List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean>) getIntent().getSerializableExtra("imgList");
        DebugLog.debug("------" + imageList.size());
        photoPagerAdapter = new ElectronicArchivesPhotoInfoActivity.PhotoPagerAdapter();
        photoPager.setAdapter(photoPagerAdapter);
        photoPager.setCurrentItem(currentPosition);
        // The counter is one-based: index 2 of five images shows 3/5.
        centerTitleView.setText((currentPosition + 1) + "/" + imageList.size());
        uploadTimeView.setText("上传时间 " + imageList.get(currentPosition).getUploadTime());
        // Keeps currentPosition, which deletion relies on, in step with the page the user swipes
        // to.
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动状态改变时调用方法
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            //页面滚动时调用方法
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //页面选中时调用方法
            @Override
            public void onPageSelected(int position) {
                DebugLog.debug("监听执行-----------------" + position);
                currentPosition = position;
                centerTitleView.setText((position + 1) + "/" + imageList.size());
                uploadTimeView.setText("上传时间 " + imageList.get(position).getUploadTime());
            }
        });
    }

    private void initViews() {
        // Both receive this activity, which implements the callbacks onPhotosResult and
        // onDialogAction2.
        deletePresenter = new ElectronicPhotosPresenter(this, this);//删除图片
        confirmDialog = new PromptDialog(context, this);
        centerTitleView = (TextView) findViewById(R.id.tv_electronic_centertitle);
        backButton = (ImageView) findViewById(R.id.iv_electronic_title);
        backButton.setOnClickListener(this);
        photoPager = (HackyViewPager) findViewById(R.id.vp_electronic_phoneinfo);//页面滚动控件
        deleteButton = (LinearLayout) findViewById(R.id.ll_statistics_deletephone);
        deleteButton.setOnClickListener(this);
        uploadTimeView = (TextView) findViewById(R.id.tv_electronic_uploadtime);//上传时间
    }

    @Override
    public void onElectronicPhotos(ElectronicPhotosBean bean) {
    }

    @Override
    public void onPhotosResult(NotDataResponseBean bean) {
        dismissLoading();
        // Non-200 responses show the message and go to handleLogout, leaving the list unchanged.
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            showToast2(bean.getMsg());
            // Deleting the only image closes the screen instead of leaving an empty pager.
            if (imageList.size() == 1) {
                finish();
            } else {
                DebugLog.debug("删除的下标-----" + currentPosition);
                imageList.remove(currentPosition);
                for (int i = 0; i < imageList.size(); i++) {
                    DebugLog.debug("删除后数据----" + imageList.get(i).getErecordId());
                }
                // getItemPosition returns POSITION_NONE, so this notification makes the pager
                // rebuild its pages from the shortened list.
                photoPagerAdapter.notifyDataSetChanged();
                // Choosing the page after removal: from five images, deleting index 0 shows the
                // former second image as 1/4; deleting index 4 leaves currentPosition equal to the
                // new size 4, so the pager moves to index 3 and shows 4/4; deleting index 2 stays
                // at index 2, now the former fourth image, shown as 3/4.
                if (currentPosition == 0) {
                    photoPager.setCurrentItem(0);
                    centerTitleView.setText("1/" + imageList.size());
                    uploadTimeView.setText("上传时间 " + imageList.get(0).getUploadTime());
                } else if (currentPosition == imageList.size()) {
                    photoPager.setCurrentItem(imageList.size() - 1);
                    centerTitleView.setText(imageList.size() + "/" + imageList.size());
                    uploadTimeView.setText("上传时间 " + imageList.get(imageList.size() - 1).getUploadTime());
                } else {
                    photoPager.setCurrentItem(currentPosition);
                    centerTitleView.setText((currentPosition + 1) + "/" + imageList.size());
                    uploadTimeView.setText("上传时间 " + imageList.get(currentPosition).getUploadTime());
                }
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String selectContent, Object object) {
        // Acts on any dialog action without checking dialogType and targets the image at
        // currentPosition; the loading indicator is dismissed in onPhotosResult.
        DebugLog.debug("删除图片下标：" + currentPosition);
        showLoading();
        deletePresenter.requestPhotoDetail(imageList.get(currentPosition).getErecordId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_electronic_title:
                onBackPressed();
                break;
            case R.id.ll_statistics_deletephone:
                // Deletion waits for the dialog instead of running on the click.
                confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "确定删除此图片？");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electroni_phoneinfo);
        // initViews must run first because readIntentData writes to the pager and text views it
        // finds.
        initViews();
        readIntentData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ElectronicArchivesPhotoInfoActivity.class.getSimpleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ElectronicArchivesPhotoInfoActivity.class.getSimpleName());

    }


    class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reads imageList live, so the count drops after a deletion once notifyDataSetChanged
            // runs.
            return imageList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoView filling the container; the view itself is the page
            // object that isViewFromObject compares and destroyItem removes.
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // skipMemoryCache(true) keeps these full-size bitmaps out of Glide's memory cache.
            Glide.with(ElectronicArchivesPhotoInfoActivity.this).load(imageList.get(position).getImgUrl()).asBitmap().skipMemoryCache(true).into(photoView);
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE：数据变化后重新创建页面
            return -2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
