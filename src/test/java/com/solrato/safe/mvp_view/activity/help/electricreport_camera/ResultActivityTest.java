/*
 * Registers a new user on the test server over HTTP, the way the sign-up screens do, and stores
 * its phone and token where the app reads them. Each test then writes an image file, starts
 * ResultActivity on it as the camera screens do, and follows the screens its buttons open:
 * identification success or failure, the wearer's photo list, a photo's detail page and deletion,
 * and the camera, crop and album flows that lead back to ResultActivity. Requests run off the main
 * thread, so the local waitFor idles the main looper until a condition holds. The static wearer id
 * ties the uploads of one test together.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotoInfoActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotosActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicPhotoIdentifyFailActivity;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import solrato.utilpackage.SharedPrefUtil;

/** A photographed lab sheet: uploaded, then identified by the stand-in server from the uploaded file, or kept among the photos of the wearer. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Static because the static helpers read it; a new value per test keeps photos from earlier
     * tests out of the counts.
     */
    private static String wearer;

    @Before
    public void logIn() throws Exception {
        wearer = "w" + System.nanoTime();
        TestServer.start();
        // Eight random digits after "138": Math.random() * 89999999 is below 89999999, so the sum
        // stays between 10000000 and 99999998, which always gives an 11-digit number.
        String phone = "138" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        // The server answers the random checkCode with a value that is hashed together with it
        // below.
        String nonce = post("checkCode/getPassword", "checkCode=" + uuid).getAsJsonObject("data").get("password").getAsString();
        // The key is the SHA-1 of uuid + nonce as lowercase hex. %040x pads to 40 digits, since
        // BigInteger drops leading zeros that a digest starting with 0x0a would otherwise lose.
        String secretKey = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest((uuid + nonce).getBytes(StandardCharsets.UTF_8))));
        post("user/getPasswordValue", "phoneNum=" + phone + "&secretKey=" + secretKey);
        // The SMS code is read back from the test server instead of a phone.
        JsonObject registered = post("user/register", "phoneNum=" + phone + "&checkCode=" + TestServer.lastSmsCode(phone) + "&password=abc12345");
        // The context is set before the values are stored, which puts the phone and token where
        // the app's requests read them.
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        SharedPrefUtil.putUserString("phone", phone);
        SharedPrefUtil.putUserString("token", registered.getAsJsonObject("data").get("token").getAsString());
    }

    @Test
    public void anIdentifiedSheetOpensTheEditorWithTheUploadedPicture() throws IOException {
        Intent next = press(R.id.resultReportImg_btn_identify, jpeg());

        assertEquals(ElectronicArchivesIdentifySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imgUrl").contains("/uploads/"));
        // The identified record's id is passed on to the editor and must not be empty.
        assertFalse(next.getStringExtra("seterecordId").isEmpty());
        assertEquals(wearer, next.getStringExtra("wearUserId"));
    }

    @Test
    public void anUploadedPhotoIsListedAmongTheWearersPhotos() throws IOException {
        Intent next = press(R.id.resultReportImg_tv_updatePhoto, jpeg());

        assertEquals(ElectronicArchivesPhotosActivity.class.getName(), next.getComponent().getClassName());
        ElectronicArchivesPhotosActivity photos = Robolectric.buildActivity(ElectronicArchivesPhotosActivity.class, next).setup().get();
        RecyclerView list = photos.findViewById(R.id.recycle_electronicPhotos);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The photo screen's right title text must have this exact colour once its one photo is
        // listed.
        assertEquals(Color.parseColor("#0096FF"), photos.rightOneText.getCurrentTextColor());
    }

    @Test
    public void aFileThatIsNoPictureIsNotIdentified() throws IOException {
        // The upload itself succeeds, so the bytes still get an /uploads/ URL; only identification
        // fails.
        Intent next = press(R.id.resultReportImg_btn_identify, "not a picture".getBytes(StandardCharsets.UTF_8));

        assertEquals(ElectronicPhotoIdentifyFailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imgUrl").contains("/uploads/"));

        // The failure screen shows the original picture, then keeps it among the wearer's photos.
        ElectronicPhotoIdentifyFailActivity fail = Robolectric.buildActivity(ElectronicPhotoIdentifyFailActivity.class, next).setup().get();
        // The right title text opens the original picture, with the uploaded URL passed on under a
        // different extra name.
        fail.rightOneText.performClick();
        Intent original = shadowOf(fail).getNextStartedActivity();
        assertEquals(next.getStringExtra("imgUrl"), original.getStringExtra("imageUrl"));
        com.solrato.safe.mvp_view.activity.help.OriginalGraphActivity graph = Robolectric.buildActivity(
                com.solrato.safe.mvp_view.activity.help.OriginalGraphActivity.class, original).setup().get();
        // The latest dialog is kept before the tap, so the check below only passes for a new
        // dialog that is showing.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        graph.findViewById(R.id.iv_originalgraph).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        fail.findViewById(R.id.tv_identifyFail_onlyUpload).performClick();
        waitFor(fail::isFinishing);
        Intent photos = shadowOf(fail).getNextStartedActivity();
        assertEquals(ElectronicArchivesPhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(wearer, photos.getStringExtra("wearUserId"));
    }

    @Test
    public void aListedPhotoOpensLargeAndIsDeleted() throws IOException {
        ElectronicArchivesPhotosActivity photos = photosWithOneUpload();
        RecyclerView list = photos.findViewById(R.id.recycle_electronicPhotos);
        android.widget.GridView grid = firstGrid(list);
        // The item view for position 0 is built from the grid's adapter, since performItemClick
        // needs a view to report.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = shadowOf(photos).getNextStartedActivity();
        ElectronicArchivesPhotoInfoActivity info = Robolectric.buildActivity(ElectronicArchivesPhotoInfoActivity.class, open).setup().get();
        // The title shows the position out of the total, here the only photo.
        assertEquals("1/1", ((TextView) info.findViewById(R.id.tv_electronic_centertitle)).getText().toString());

        info.findViewById(R.id.ll_statistics_deletephone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        waitFor(info::isFinishing);
        // The photos screen is rebuilt with its own intent so it loads the list again from the
        // server.
        photos = Robolectric.buildActivity(ElectronicArchivesPhotosActivity.class, photos.getIntent()).setup().get();
        RecyclerView after = photos.findViewById(R.id.recycle_electronicPhotos);
        // The list is empty before its answer too; the loading dialog stays up until the types and their photos are in.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theCameraShotIsCroppedAndOpensTheResultScreen() throws IOException {
        ElectronicArchivesPhotosActivity photos = photosWithOneUpload();
        // 1412 x 1000 is a wide shot; the nearly square test uses 1100 x 1000. Only the wide shot
        // is asserted to come with autoLeftRotate.
        Intent result = shootAndCrop(photos, VinPhotoActivity.class, ImageCropActivity.class, R.id.image_crop_view, R.id.cutEnsure, 1412);
        assertEquals(1, result.getIntExtra("cid", 0));
        assertTrue(result.getBooleanExtra("autoLeftRotate", false));
    }

    @Test
    public void aNearlySquareCameraShotIsCroppedAndOpensTheResultScreen() throws IOException {
        ElectronicArchivesPhotosActivity photos = photosWithOneUpload();
        Intent result = shootAndCrop(photos, VinPhotoActivity.class, ImageCropActivity.class, R.id.image_crop_view, R.id.cutEnsure, 1100);
        assertEquals(1, result.getIntExtra("cid", 0));
    }

    @Test
    public void anImagingReportIsShotWithTheReportCamera() throws IOException {
        ElectronicArchivesPhotosActivity photos = photosWithOneUpload();
        RecyclerView types = photos.findViewById(R.id.recycle_electronicArchivesType);
        // Only the layout done by firstGrid is wanted here: it creates the holder at position 1,
        // which the next line reads.
        firstGrid(types);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_electron_title).performClick();
        Intent result = shootAndCrop(photos, VinVideoReportActivity.class, ImageCropVideoActivity.class, R.id.image_crop_view_video, R.id.cutEnsure_video, 1412);
        // Picking the second type makes the result screen get cid 2 instead of 1.
        assertEquals(2, result.getIntExtra("cid", 0));
    }

    @Test
    public void anAlbumPictureIsClippedAndOpensTheResultScreen() throws IOException {
        ElectronicArchivesPhotosActivity photos = photosWithOneUpload();
        // The storage permission is granted before the upload button is tapped, so the album flow
        // can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.findViewById(R.id.electronicPhotos_btn_updatePhoto).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        com.solrato.safe.testing.HealthSession.pickAndClipFromAlbum(photos);
        Intent result = shadowOf(photos).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("cid", 0));
        assertTrue(new File(result.getStringExtra("image")).length() > 0);
    }

    /** Opens the photos screen's camera, shoots a picture shotWidth x 1000, crops and returns the result screen's intent. */
    private static Intent shootAndCrop(ElectronicArchivesPhotosActivity photos, Class<? extends android.app.Activity> cameraClass,
                                       Class<? extends android.app.Activity> cropClass, int cropView, int ensure, int shotWidth) throws IOException {
        // Mounted storage and the camera permission are set before the camera button is tapped.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        photos.findViewById(R.id.electronicPhotos_btn_updatePhoto).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.UploadPopup_btn_Camera).performClick();
        Intent camera = shadowOf(photos).getNextStartedActivity();
        assertEquals(cameraClass.getName(), camera.getComponent().getClassName());
        android.app.Activity vin = Robolectric.buildActivity(cameraClass, camera).setup().get();
        // The shutter works only after the preview's surface has been created, which shoot does
        // first.
        shoot(vin.findViewById(R.id.surface_view), vin.findViewById(R.id.img_photo));
        Intent crop = shadowOf(vin).getNextStartedActivity();
        // Taking the picture hands over to the crop screen and ends the camera screen.
        assertTrue(vin.isFinishing());
        // Robolectric's camera hands over an empty picture: the file it saved gets a real one.
        ByteArrayOutputStream shot = new ByteArrayOutputStream();
        // A blank JPEG of shotWidth x 1000 replaces the saved file, so the crop screen decodes a
        // picture of known size.
        ImageIO.write(new BufferedImage(shotWidth, 1000, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        Files.write(new File(crop.getStringExtra("image")).toPath(), shot.toByteArray());
        android.app.Activity cropper = Robolectric.buildActivity(cropClass, crop).setup().get();
        drawn(cropper.findViewById(cropView));
        cropper.findViewById(ensure).performClick();
        Intent result = shadowOf(cropper).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(new File(result.getStringExtra("image")).length() > 0);
        return result;
    }

    /** The crop view once the picture has loaded and the screen has drawn its frame. */
    private static void drawn(android.widget.ImageView crop) {
        waitFor(() -> crop.getDrawable() != null);
        android.view.View root = crop.getRootView();
        // The whole screen is measured exactly as 1080 x 1920, laid out and drawn, so the crop
        // view has a size and frame before the confirm is tapped.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    private static android.widget.GridView firstGrid(RecyclerView list) {
        // AT_MOST 4000 lets the list be as tall as its rows up to 4000px, so the rows and the
        // grids inside them are created.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return findGrid(list);
    }

    /**
     * Depth first, returning the first GridView found, or null if the tree has none.
     */
    private static android.widget.GridView findGrid(android.view.View view) {
        if (view instanceof android.widget.GridView) {
            return (android.widget.GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.GridView found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The preview surface appears (the camera opens on it) and the shutter is pressed. */
    private static void shoot(android.view.SurfaceView preview, android.view.View shutter) {
        // Robolectric never creates the surface itself, so each registered callback is told
        // surfaceCreated by hand before the shutter is pressed.
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shutter.performClick();
        // Idling runs the work the shutter posted, including the start of the crop screen taken by
        // the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ElectronicArchivesPhotosActivity photosWithOneUpload() throws IOException {
        Intent next = press(R.id.resultReportImg_tv_updatePhoto, jpeg());
        ElectronicArchivesPhotosActivity photos = Robolectric.buildActivity(ElectronicArchivesPhotosActivity.class, next).setup().get();
        RecyclerView list = photos.findViewById(R.id.recycle_electronicPhotos);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return photos;
    }

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A tiny 8 x 6 picture is enough to be a valid JPEG for the upload.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /** Opens the result screen on a file as the camera screens do, presses a button and returns the screen it opens next. */
    private static Intent press(int button, byte[] content) throws IOException {
        // nanoTime makes each file name unique within the run.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sheet" + System.nanoTime() + ".jpg");
        Files.write(image.toPath(), content);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("wearUserId", wearer).putExtra("cid", 1).putExtra("image", image.getAbsolutePath())
                .putExtra("userName", "张三").putExtra("erecordSubjectId", 7);
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, start).setup().get();
        screen.findViewById(button).performClick();
        // The one-element array lets the lambda store the intent. getNextStartedActivity removes
        // the intent it returns, so the value has to be kept at the moment it is taken.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The started intent must name its activity, since callers compare class names.
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so a condition that already holds returns
        // without idling. Each later pass fails with "timed out" once 10 seconds are up.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static JsonObject post(String path, String form) {
        try {
            // TestServer.start() is joined with the path, so it yields the server's base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException here on an error status, which reaches the
            // caller wrapped as UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
