/*
 * Shows the queried user's uploaded record photos, grouped by a record type picked from a
 * horizontal list, and lets the user upload new ones or delete selected ones. onCreate asks for
 * the types. onElectronic makes the first type current and loads its photos. onElectronicPhotos
 * resets the selection lists and hands the groups to photoAdapter. Each group's grid is built by
 * the static setupPhotoGrid, which reads static state shared with the instance. In edit mode,
 * selection is kept in two places: selectedIds holds image erecordIds, and groupSelected holds one
 * flag per group. Deletion joins the ids, asks for confirmation in a dialog, sends them, and
 * reloads. Upload goes through a popup to the camera screens, or to an album pick, then a crop
 * screen, then ResultActivity.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.archives.listener.ActionCallback;
import com.solrato.safe.archives.listener.PositionCallback;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.ElectronicTitleAdapter;
import com.solrato.safe.health.adapter.PhotoGridAdapter;
import com.solrato.safe.health.adapter.PhotosAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util.ImageUtil;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.VinPhotoActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.VinVideoReportActivity;

import app.help.callback.ElectronicListener;
import app.help.callback.ElectronicPhotosListener;
import app.log.AppLog;
import app.log.DebugLog;
import app.presenter.ElectronicPhotosPresenter;
import app.presenter.ElectronicPresenter;
import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 功能描述：上传的图片
 */

public class ElectronicArchivesPhotosActivity extends BaseActivity implements View.OnClickListener, AttachmentListener, PositionCallback, ActionCallback, ElectronicListener, ElectronicPhotosListener {

    /**
     * Horizontal list of record types; its adapter is only created in onElectronic once a
     * non-empty type list arrives.
     */
    private RecyclerView typeRecycler;    //化验单类型列表
    private ElectronicTitleAdapter typeAdapter;   //化验单类型适配器
    /**
     * Filled from the type response; positions passed to onPositionSelected index into this list.
     */
    private List<ElectronicBean.DataBean.ErecordTypeBean> typeList = new ArrayList<>();      //化验单类型集合
    /**
     * These fields are static because setupPhotoGrid is static and reads them. Their state is
     * shared by all instances of this screen; the button and adapters are released in onDestroy.
     */
    private static Button deleteButton;       //删除照片按钮
    /**
     * One flag per photo group, true when every erecordId of that group is in selectedIds; rebuilt
     * when edit mode starts and after each non-empty photo load.
     */
    private static List<Boolean> groupSelected = new ArrayList<>();     //每个图片集的选中状态集合
    /**
     * Requests the record types; the response comes back in onElectronic.
     */
    private ElectronicPresenter typePresenter;

    private RecyclerView photoRecycler;      //照片列表
    /**
     * onElectronicPhotos treats a null value here as a sign that the screen was already destroyed.
     */
    private static PhotosAdapter photoAdapter;    //照片适配器
    /**
     * Kept in the same order as groupSelected and typeSelected, so index n in each refers to the
     * same group.
     */
    private static List<ElectronicPhotosBean.DataBean.ErecordImgsBean> photoGroups = new ArrayList<>();       //照片集合
    /**
     * One flag per photo group, passed with photoGroups to setPhotos; after a load only the first
     * entry is true, and onFirst flips single entries.
     */
    private List<Boolean> typeSelected = new ArrayList<>();           //化验单类型单选
    /**
     * requestPhotos results arrive in onElectronicPhotos; the deletion request sent from
     * onDialogAction2 uses the same presenter.
     */
    private ElectronicPhotosPresenter photoPresenter;
    private Button uploadButton;    //上传照片按钮
    /**
     * Read from the launching intent; sent with every photo request and passed to the capture and
     * result screens.
     */
    private String wearUserId;      //被查询人ID
    /**
     * Upload menu created with this activity as its listener; openCamera and openAlbum are the
     * methods it can reach.
     */
    private UploadAvatarPopup popupMenu;

    /**
     * Request code for the storage permission, matched in onRequestPermissionsResult; the camera
     * permission uses 1003 instead.
     */
    private final int permissionRequestCode = 8;
    /**
     * cid of the type on screen. It stays -1 until types load, which keeps onResume from
     * requesting photos too early. It also picks the camera target: 1 opens the photo screen, 2
     * the video report screen.
     */
    private int currentCid = -1;
    /**
     * 图片是否为编辑状态
     */
    private static boolean editMode = false;
    /**
     * 图片被选中（选中的erecordId集合）
     */
    private static List<String> selectedIds = new ArrayList<>();
    /**
     * 图片集选中状态的临时集合
     */
    private List<Boolean> tempSelected = new ArrayList<>();
    /**
     * Comma-joined erecordIds built in onClick, for example selected ids a and b give ",a,b" and
     * then "a,b"; read again when the dialog confirms.
     */
    private String deleteIds;

    /**
     * 图片适配器
     */
    private static PhotoGridAdapter gridAdapter;

    /**
     * 获取化验单照片
     *
     * @param cid
     */
    private void loadPhotos(int cid) {
        // The loading indicator shown here is dismissed in onElectronicPhotos.
        showLoading();
        // Photos are requested for the queried user and the given type cid.
        photoPresenter.requestPhotos(wearUserId, cid);
    }

    /**
     * 图片设置
     */
    public static void setupPhotoGrid(GridViewForScrollView gridView, Context context, List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images, int parentPosition) {
        // Replaces the one static gridAdapter on each call; the click listener below reads this
        // field at click time, so it updates whichever adapter was built most recently.
        gridAdapter = new PhotoGridAdapter(context, images, parentPosition);

        DebugLog.debug("编辑状态：" + editMode);
        // In edit mode a newly built grid starts from the shared selectedIds, so a rebound row
        // still shows the images already checked.
        if (editMode) {
            DebugLog.debug("图片集的选择状态：" + groupSelected.get(parentPosition));
            DebugLog.debug("图片集的选择个数：" + selectedIds.size());
            gridAdapter.setSelectionState(editMode, selectedIds);
        }

        gridView.setAdapter(gridAdapter);
        // Three columns; GridView spacing values are in pixels, and the transparent selector hides
        // the default press highlight.
        gridView.setNumColumns(3);
        gridView.setVerticalSpacing(20);
        gridView.setHorizontalSpacing(30);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int potion, long id) {
                // The group index is read from the view's tag rather than the captured
                // parentPosition, so the caller must tag each grid with an Integer index.
                int parentPosition = (int) parent.getTag();

                DebugLog.debug("图片点击 parentPosition：" + parentPosition + "，potion：" + potion);

                // In edit mode a tap toggles the image's erecordId in selectedIds; outside it the
                // tap opens the detail screen.
                if (editMode) {
                    if (selectedIds.contains(photoGroups.get(parentPosition).getImages().get(potion).getErecordId())) {
                        selectedIds.remove(photoGroups.get(parentPosition).getImages().get(potion).getErecordId());
                    } else {
                        selectedIds.add(photoGroups.get(parentPosition).getImages().get(potion).getErecordId());
                    }

                    gridAdapter.setSelectionState(editMode, selectedIds);

                    // Recomputes every group's flag from selectedIds. For example, a group with
                    // ids a and b is false while only a is selected and becomes true once b is
                    // tapped. A group with no images counts as true, because containsAll of an
                    // empty list is true.
                    for (int n = 0; n < photoGroups.size(); n++) {
                        List<String> ids = new ArrayList<>();
                        for (int m = 0; m < photoGroups.get(n).getImages().size(); m++) {
                            ids.add(photoGroups.get(n).getImages().get(m).getErecordId());
                        }
                        if (selectedIds.containsAll(ids)) {
                            groupSelected.set(n, true);
                        } else {
                            groupSelected.set(n, false);
                        }
                    }
                    photoAdapter.setSelectedStates(groupSelected);
                } else {
                    // Passes a copy of the tapped group's images and the tapped index to the
                    // detail screen.
                    Intent intent = new Intent(context, ElectronicArchivesPhotoInfoActivity.class);
                    ArrayList<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> imgList = new ArrayList<>();
                    imgList.addAll(photoGroups.get(parentPosition).getImages());
                    intent.putExtra("imgList", imgList);
                    intent.putExtra("position", potion);
                    context.startActivity(intent);
                }
            }
        });

        //设置删除照片按钮
        if (selectedIds.size() > 0) {
            deleteButton.setBackgroundResource(R.drawable.selector_half_button);
            deleteButton.setClickable(true);
        } else {
            deleteButton.setBackgroundResource(R.drawable.selector_half_buttonhui);
            deleteButton.setClickable(false);
        }

    }


    /**
     * 获取化验单类型
     */
    private void requestRecordTypes() {
        // The result arrives in onElectronic, which dismisses this indicator.
        showLoading();
        typePresenter.requestElectronicDelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pick or crop screens are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 1004 is the album pick started from openAlbum or after the storage permission is
                // granted.
                case 1004:
                    AppLog.logDebug("onActivityResult    OPEN_ALBUM");
                    // 获取选中图片的路径
                    ImageUtil imageUtil = new ImageUtil(this);
                    String imagePath = imageUtil.getPathFromIntent(data);
                    // The picked file is passed through ImageUtil.copyToCache before the crop
                    // screen opens with the original path.
                    ImageUtil.copyToCache(ImageUtil.toPhotoPath(imagePath));
                    DebugLog.debug("相相册选中路径  = " + imagePath);
                    Intent cropIntent = new Intent(this, PhotoClipActivity.class);
                    cropIntent.putExtra("path", imagePath);
                    // The crop screen's result comes back under request code 1005.
                    startActivityForResult(cropIntent, 1005);
                    break;
                case 1005:
                    AppLog.logDebug("onActivityResult    CROP_PHOTO");
                    DebugLog.debug("裁剪返回  = ");
                    //裁剪完成
                    String newPath = data.getStringExtra("path");
                    if (newPath == null) {
                        ToastUtil.show(context, "图片裁剪失败!");
                        return;
                    }
                    // ResultActivity receives the user, the current type cid and the cropped image
                    // path.
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("cid", currentCid);
                    intent.putExtra("image", newPath);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_photos);
        bindViews();
        initTitleBar();
        // initViews must run before requestRecordTypes because it creates the presenters and reads
        // wearUserId.
        initViews();
        requestRecordTypes();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // The back arrow and the right text both route to onClick. The right text switches between
        // "编辑" and "完成", and onClick compares against exactly these strings to pick the mode.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("上传的图片");

        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("编辑");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        rightOneText.setOnClickListener(this);

    }

    /**
     * 初始化控件变量
     */
    private void initViews() {
        // wearUserId is taken from the intent once, before any request uses it.
        wearUserId = getIntent().getStringExtra("wearUserId");
        typeRecycler = findView(R.id.recycle_electronicArchivesType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        typeRecycler.setLayoutManager(layoutManager);
        typeRecycler.setHasFixedSize(true);

        photoRecycler = findView(R.id.recycle_electronicPhotos);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity both as context and as its callback.
        photoAdapter = new PhotosAdapter(this, this);
        photoRecycler.setAdapter(photoAdapter);

        uploadButton = findView(R.id.electronicPhotos_btn_updatePhoto);
        uploadButton.setOnClickListener(this);

        // Stored in the static field that setupPhotoGrid writes to, so it must be assigned before
        // any grid is built.
        deleteButton = findView(R.id.electronicPhotos_btn_deletePhotos);
        deleteButton.setOnClickListener(this);

        //弹出菜单
        popupMenu = UploadAvatarPopup.create(context, this);

        // Both presenters get this activity as context and as listener.
        typePresenter = new ElectronicPresenter(this, this);
        photoPresenter = new ElectronicPhotosPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回按钮
                editMode = false;
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                //编辑 、完成
                if (photoGroups.size() > 0) {
                    String RightOne = rightOneText.getText().toString();
                    if (RightOne.equals("编辑")) {
                        //设置编辑状态
                        editMode = true;
                        rightOneText.setText("完成");
                        //设置底部按钮
                        uploadButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                        // Entering edit mode starts with a grey, unclickable delete button, since
                        // nothing is selected yet.
                        deleteButton.setBackgroundResource(R.drawable.selector_half_buttonhui);
                        deleteButton.setClickable(false);

                        //设置单选框不可用
                        typeAdapter.setClickEnabled(false);

                        //初始化每个图片集的选中状态
                        groupSelected.clear();
                        for (int i = 0; i < photoGroups.size(); i++) {
                            groupSelected.add(false);
                        }

                        //设置适配器
                        photoAdapter.setSelectMode(editMode);
                        //清空图片选中状态
                        selectedIds.clear();

                        photoAdapter.setSelectedStates(groupSelected);
                    } else if (RightOne.equals("完成")) {
                        //设置编辑状态
                        editMode = false;
                        rightOneText.setText("编辑");
                        //设置底部按钮
                        uploadButton.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.GONE);

                        //设置单选框可用
                        typeAdapter.setClickEnabled(true);

                        // Leaving edit mode rebinds all rows, so the grids are rebuilt without
                        // selection marks.
                        photoAdapter.setSelectMode(editMode);
                        photoAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case R.id.electronicPhotos_btn_updatePhoto:
                //上传照片
                if (!popupMenu.isShowing()) popupMenu.showAtBottom(view);
                break;
            case R.id.electronicPhotos_btn_deletePhotos:
                //删除照片
                DebugLog.debug("图片-选择删除的数量：" + selectedIds.size());
                // Each id is prefixed with a comma and the first character is cut off afterwards,
                // for example {x, y} gives ",x,y" and then "x,y".
                deleteIds = "";
                for (String id : selectedIds) {
                    DebugLog.debug("图片-删除id：" + id);
                    deleteIds += "," + id;
                }
                deleteIds = deleteIds.substring(1);
                DebugLog.debug("图片删除erecordIds：" + deleteIds);

                // The user's confirmation arrives in onDialogAction2, which sends deleteIds.
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确认删除" + selectedIds.size() + "个项目？");
                break;
            default:
                break;
        }

    }

    @Override
    public void openCamera() {
        //检查存储卡是否存在
        if (!BitmapFileSaver.isSdCardAvailable()) {
            ToastUtil.show(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        // On Android M and later the camera permission is checked at runtime. A missing grant
        // requests code 1003, and onRequestPermissionsResult repeats the same cid dispatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
                return;
            }
            // cid 1 goes to the photo capture screen and cid 2 to the video report screen; any
            // other cid starts nothing.
            if (currentCid == 1) {
                Intent intent = new Intent(this, VinPhotoActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", currentCid);
                startActivity(intent);
            } else if (currentCid == 2) {
                Intent intent = new Intent(this, VinVideoReportActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", currentCid);
                startActivity(intent);
            }
        } else {
            if (currentCid == 1) {
                Intent intent = new Intent(this, VinPhotoActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", currentCid);
                startActivity(intent);
            } else if (currentCid == 2) {
                Intent intent = new Intent(this, VinVideoReportActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("cid", currentCid);
                startActivity(intent);
            }
        }
    }

    @Override
    public void openAlbum() {
        int checkWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {        //没有授权
            // When a rationale is due, only a toast pointing to settings is shown and no request
            // is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
        } else {
            DebugLog.debug("已授权------");
            // Picks an image from MediaStore; the result is handled under 1004 in
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1004);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The storage grant resumes the album pick, and the camera grant (1003) resumes the
        // cid-based capture dispatch; a denial is only logged.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意使用写SD卡权限
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1004);
            } else {
                DebugLog.debug("拒绝授权");
            }
        } else if (requestCode == 1003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (currentCid == 1) {
                    Intent intent = new Intent(this, VinPhotoActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("cid", currentCid);
                    startActivity(intent);
                } else if (currentCid == 2) {
                    Intent intent = new Intent(this, VinVideoReportActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("cid", currentCid);
                    startActivity(intent);
                }
            } else {
                DebugLog.debug("拒绝拍照权限");
            }
        }
    }

    /**
     * 化验单 单选
     *
     * @param position
     */
    @Override
    public void onPositionSelected(int position) {
        DebugLog.debug("请求化验单类别图片集的化验单类型 cid：" + typeList.get(position).getCid());
        DebugLog.debug("化验单点击了：" + typeList.get(position).getName() + "，cid：" + typeList.get(position).getCid());

        // Old groups are cleared and the list redrawn before the request, so the previous type's
        // photos are not shown while loading.
        photoGroups.clear();
        typeSelected.clear();
        photoAdapter.notifyDataSetChanged();

        // currentCid is updated first so that onResume, openCamera and the crop result all use the
        // newly chosen type.
        currentCid = typeList.get(position).getCid();
        DebugLog.debug("mCurrentCid" + currentCid);
        loadPhotos(typeList.get(position).getCid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from ResultActivity or a capture
        // screen. While currentCid is still -1, onElectronic does the first load instead.
        if (currentCid != -1) {
            loadPhotos(currentCid);
        }
        // Page timing for MobclickAgent analytics is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(ElectronicArchivesPhotosActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ElectronicArchivesPhotosActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static edit flag so the next instance starts outside edit mode.
        editMode = false;
        // The static references are cleared only if this instance's list still holds the static
        // photoAdapter; a newer instance that already replaced it keeps its own references.
        if (photoRecycler != null && photoRecycler.getAdapter() == photoAdapter) {
            photoAdapter = null;
            gridAdapter = null;
            deleteButton = null;
        }
    }

    /**
     * 图片集选中
     *
     * @param position
     */
    @Override
    public void onFirst(int position) {
        // Flips only the entry at position and writes the others back unchanged, for example
        // [true, false] with position 1 becomes [true, true].
        for (int i = 0; i < typeSelected.size(); i++) {
            if (i == position) {
                typeSelected.set(i, !typeSelected.get(i));
            } else {
                typeSelected.set(i, typeSelected.get(i));
            }
        }
        // Rebinds all groups with the updated flags.
        photoAdapter.setPhotos(photoGroups, typeSelected);
    }

    /**
     * 单张图片选中点击，删除图片选择
     *
     * @param currentItem
     */
    @Override
    public void onNext(int currentItem) {
        // Builds a new flag list that flips only currentItem. Flipping to true adds the group's
        // missing ids to selectedIds; flipping to false removes them. For example, with group ids
        // c and d and selection {a, c}, selecting the group gives {a, c, d}.
        tempSelected.clear();
        for (int n = 0; n < groupSelected.size(); n++) {
            if (n == currentItem) {
                tempSelected.add(!groupSelected.get(n));
                if (tempSelected.get(currentItem)) {
                    for (int m = 0; m < photoGroups.get(currentItem).getImages().size(); m++) {
                        if (!selectedIds.contains(photoGroups.get(currentItem).getImages().get(m).getErecordId())) {
                            selectedIds.add(photoGroups.get(currentItem).getImages().get(m).getErecordId());
                        }
                    }
                } else {
                    for (int m = 0; m < photoGroups.get(currentItem).getImages().size(); m++) {
                        if (selectedIds.contains(photoGroups.get(currentItem).getImages().get(m).getErecordId())) {
                            selectedIds.remove(photoGroups.get(currentItem).getImages().get(m).getErecordId());
                        }
                    }
                }
            } else {
                tempSelected.add(groupSelected.get(n));
            }
        }

        // The shared list is refilled in place, not replaced, so the same list object stays in use
        // for the adapter.
        groupSelected.clear();

        groupSelected.addAll(tempSelected);

        // Only the group flags are pushed here; the image grids take selectedIds when they are
        // next built.
        photoAdapter.setSelectedStates(groupSelected);
    }

    /**
     * 删除图片后加载化验单数据
     *
     * @param responseBean
     */
    @Override
    public void onPhotosResult(NotDataResponseBean responseBean) {
        // On code 200 the message is shown and the current type reloaded; otherwise handleLogout
        // receives the code and message.
        dismissLoading();
        if (responseBean.getCode() == 200) {
            showToast2(responseBean.getMsg());
            loadPhotos(currentCid);
        } else {
            showToast2(responseBean.getMsg());
            handleLogout(responseBean.getCode(), responseBean.getMsg());
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object parameter) {
        DebugLog.debug("图片删除erecordIds：" + deleteIds);

        // Sends the ids joined in onClick; the dialog type, action and parameter arguments are not
        // read.
        showLoading();
        photoPresenter.requestPhotoDetail(deleteIds);


    }

    /**
     * 获取电子档案化验单类型成功
     *
     * @param code
     * @param msg
     * @param responseBeam
     */
    @Override
    public void onElectronic(int code, String msg, ElectronicBean responseBeam) {
        // Only code 200 is acted on; an empty type list leaves typeAdapter unset and loads no
        // photos.
        dismissLoading();
        if (code == 200) {
            DebugLog.debug("电子档案标题--请求成功++++" + responseBeam.getData().getErecordType().size());
            typeList.clear();
            typeList.addAll(responseBeam.getData().getErecordType());
            if (typeList.size() > 0) {
                typeAdapter = new ElectronicTitleAdapter(this, typeList, this);
                typeRecycler.setAdapter(typeAdapter);
                // The first type becomes current, and its photos are loaded right away.
                currentCid = typeList.get(0).getCid();
                loadPhotos(typeList.get(0).getCid());
            }
        }
    }


    @Override
    public void onElectronicPhotos(ElectronicPhotosBean responseBean) {
        dismissLoading();
        // A null adapter means onDestroy already ran, so a late response is dropped.
        if (photoAdapter == null) {//页面已销毁
            return;
        }
        if (responseBean.getCode() == 200) {
            // For a non-empty result all four lists are cleared and refilled to the same length,
            // so indices line up; only the first group's typeSelected flag starts true.
            if (responseBean.getData().getErecordImgs() != null && responseBean.getData().getErecordImgs().size() > 0) {
                photoGroups.clear();
                typeSelected.clear();

                groupSelected.clear();
                selectedIds.clear();

                photoGroups.addAll(responseBean.getData().getErecordImgs());
                for (int i = 0; i < responseBean.getData().getErecordImgs().size(); i++) {
                    if (i == 0) {
                        typeSelected.add(true);
                    } else {
                        typeSelected.add(false);
                    }
                }

                //初始化每个图片集的选中状态
                for (int i = 0; i < photoGroups.size(); i++) {
                    groupSelected.add(false);
                }

                //退出编辑状态
                editMode = false;
                rightOneText.setText("编辑");
                rightOneText.setTextColor(Color.parseColor("#0096FF"));

                //设置底部按钮
                uploadButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);

                //设置单选框可用
                typeAdapter.setClickEnabled(true);

                photoAdapter.setSelectMode(editMode);

                photoAdapter.setPhotos(photoGroups, typeSelected);
            } else {
                photoGroups.clear();
                typeSelected.clear();

                //退出编辑状态
                editMode = false;
                rightOneText.setText("编辑");
                rightOneText.setTextColor(Color.parseColor("#808080"));

                //设置底部按钮
                uploadButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);

                //设置单选框可用
                typeAdapter.setClickEnabled(true);

                photoAdapter.setSelectMode(editMode);
                photoAdapter.notifyDataSetChanged();
            }
        } else {
            showToast2(responseBean.getMsg());
            handleLogout(responseBean.getCode(), responseBean.getMsg());
        }
    }


}
