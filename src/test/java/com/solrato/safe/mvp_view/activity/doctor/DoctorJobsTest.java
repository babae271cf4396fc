/*
 * Each test registers a fresh account on TestServer and adds a wearer to it. It opens the doctor
 * screens with Robolectric and drives their clicks and dialogs, then checks both the views and the
 * requests the server logged. Server state that a test needs up front, such as a paid
 * consultation, an invitation or an inquiry step, is set by posting forms straight to the server
 * with post. Requests run off the main thread, so every wait goes through waitFor, which idles the
 * main looper until a condition holds. sent and has pick out this test's requests by its token and
 * look for exact name=value fields in the logged form.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquirySuccessActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import solrato.utilpackage.SharedPrefUtil;

/**
 * Doctors against the stand-in server, from the doctor hub as the health page's doctor card opens it:
 * choosing a doctor with a filter, searching, the nearby doctors, the online inquiry, inviting a doctor from the profile,
 * withdrawing an invitation from the hub's invitations and the paid chat with one.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {
    /**
     * Eleven digits: "139" plus an eight-digit number from 10000000 to 99999998, so each test gets
     * a new account; a random value of 0.5 gives 10000000 + 44999999, that is "13954999999".
     */
    private String phone;
    /**
     * Session token returned by register; setup posts send it, and sent and polls use it to keep
     * to this test's lines in the shared server log.
     */
    private String token;
    /**
     * Id of the wearer that logIn adds; every screen here is opened with it as the "wearUserId"
     * extra.
     */
    private String wearUserId;

    /**
     * Runs before each test, so the fields above and the saved preferences always belong to an
     * account created for that test alone.
     */
    @Before
    public void logIn() throws Exception {
        // The server must be up before the first post, which builds its address from the value
        // start() returns.
        TestServer.start();
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        // The random uuid is sent as the check code, and the server answers with a nonce in
        // data.password that the secret key is built from.
        String nonce = post("checkCode/getPassword", "checkCode=" + uuid).getAsJsonObject("data").get("password").getAsString();
        // SHA-1 gives 20 bytes; BigInteger(1, …) reads them as positive and drops leading zero
        // bytes, so %040x pads back to exactly 40 hex digits.
        String secretKey = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest((uuid + nonce).getBytes(StandardCharsets.UTF_8))));
        post("user/getPasswordValue", "phoneNum=" + phone + "&secretKey=" + secretKey);
        // The SMS code is read from the server's record for this phone only after getPasswordValue
        // has gone out, and register needs that code.
        JsonObject registered = post("user/register", "phoneNum=" + phone + "&checkCode=" + TestServer.lastSmsCode(phone) + "&password=abc12345");
        token = registered.getAsJsonObject("data").get("token").getAsString();
        // nanoTime keeps the device id unique per run; the wearer's id comes back under
        // data.checkDevice, not directly under data.
        wearUserId = post("wearUser/addWearUser1", "phoneNum=" + phone + "&token=" + token + "&deviceId=D" + System.nanoTime() + "&username=李梅&nickName=妈妈")
                .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // The context is set first, then the session is saved under the user keys "phone" and
        // "token" so the activities built below run as this account.
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        SharedPrefUtil.putUserString("phone", phone);
        SharedPrefUtil.putUserString("token", token);
    }

    /**
     * Opened as from the doctor list with tag 1, the profile first offers the invitation; one
     * click sends it and flips the label to the withdraw action.
     */
    @Test
    public void invitingADoctorFromTheProfileOffersToWithdrawTheInvitation() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CommunityDoctorDetailActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("managerId", 101).putExtra("doctorName", "王立").putExtra("tag", 1);
        CommunityDoctorDetailActivity detail = Robolectric.buildActivity(CommunityDoctorDetailActivity.class, start).setup().get();
        TextView operate = detail.findViewById(R.id.tv_attentionOperate);
        // The label is filled in only after the doctor's relationship has loaded, so the click
        // must wait for it.
        waitFor(() -> "邀请关注".equals(operate.getText().toString()));

        operate.performClick();
        waitFor(() -> "取消邀请".equals(operate.getText().toString()));
        // status=4 is the value the profile's invite sends; the other fields tie the request to
        // this wearer.
        assertTrue(sent("doctor/updateRelationship", "wearUserId=" + wearUserId, "status=4"));
    }

    @Test
    public void aTextSentInAPaidConsultationShowsInTheChatAndAnEndedOneOffersToContinue() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorPrivateMessageActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("managerId", 102).putExtra("doctorName", "陈静");
        ActivityController<DoctorPrivateMessageActivity> unpaid = Robolectric.buildActivity(DoctorPrivateMessageActivity.class, start).setup();
        // The history request has to be logged before the loading dialog is looked up, or an
        // earlier dialog could be captured.
        waitFor(() -> sent("user/leaveMsgHistory", "wearUserId=" + wearUserId));
        // The end-of-consultation layout shows from the start: the history's loading dialog covers it until the answer is in.
        shadowOf(Looper.getMainLooper()).idle();
        // Captured right after idling, so this is the dialog shown for the history load; later
        // dialogs replace getLatestDialog.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        waitFor(() -> unpaid.get().findViewById(R.id.ll_end_of_consultation).getVisibility() == View.VISIBLE);

        // Continuing asks to spend the doctor's price in points; the dialog's consult button buys it.
        DoctorPrivateMessageActivity chat = unpaid.get();
        // The bottom continue button raises the points dialog; nothing is charged until its
        // consult button is clicked.
        chat.findViewById(R.id.rel_continue_consulting_bottom).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_consult).performClick();
        // The purchase spends 20 points, the figure the paid chats in the other tests also post.
        waitFor(() -> sent("consult/payConsultService", "expendCredits=20"));
        ViewGroup input = chat.findViewById(R.id.input_layout);
        // The input row appears only once the payment has been answered, so typing has to wait for
        // it.
        waitFor(() -> input.getVisibility() == View.VISIBLE);
        ((EditText) input.getChildAt(0)).setText("最近血压偏高");
        input.getChildAt(1).performClick();

        RecyclerView list = chat.findViewById(R.id.rec_leavinglistactivity);
        // One row is the message just sent; the history loaded earlier held none for this new
        // wearer.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(sent("user/leaveMsgToDoctor", "content=最近血压偏高"));
        // After a successful send, the ended-consultation bar is gone.
        assertEquals(View.GONE, chat.findViewById(R.id.ll_end_of_consultation).getVisibility());
    }

    @Test
    public void aTextTypedBelowTheChatIsSentAndTheMessageBoxKeepsWhatIsLeftUnsent() {
        // Paying through the server before the screen opens makes the chat start with its input
        // row, so no purchase dialog comes up.
        post("consult/payConsultService", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId + "&managerId=102&expendCredits=20");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorPrivateMessageActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("managerId", 102).putExtra("doctorName", "陈静");
        DoctorPrivateMessageActivity chat = Robolectric.buildActivity(DoctorPrivateMessageActivity.class, start).setup().get();
        waitFor(() -> chat.findViewById(R.id.input_layout).getVisibility() == View.VISIBLE);
        TextView box = chat.findViewById(R.id.tv_leavingmessage);
        box.setText("昨晚睡不好");
        // Submitting sends the box's text and then opens the larger message dialog.
        chat.findViewById(R.id.rel_leaving_submission).performClick();
        waitFor(() -> sent("user/leaveMsgToDoctor", "content=昨晚睡不好"));

        // The message box opens for more: what is confirmed there is sent, what is left when it closes goes back below.
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        ((EditText) more.findViewById(R.id.et_comment)).setText("今早头晕");
        // The dialog's confirm sends its own text as a second message to the same doctor.
        more.findViewById(R.id.genderpickerdialog_ivconfirm).performClick();
        waitFor(() -> sent("user/leaveMsgToDoctor", "content=今早头晕"));
        ((EditText) more.findViewById(R.id.et_comment)).setText("还有");
        more.dismiss();
        // The dismiss listener that copies the text back runs on the main looper, so it is idled
        // before the box is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("还有", box.getText().toString());
        RecyclerView list = chat.findViewById(R.id.rec_leavinglistactivity);
        // Two rows: the message sent from the box and the one confirmed in the dialog.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aRefusedMicrophoneOffersTheAppsSettings() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorPrivateMessageActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("managerId", 102).putExtra("doctorName", "陈静");
        DoctorPrivateMessageActivity chat = Robolectric.buildActivity(DoctorPrivateMessageActivity.class, start).setup().get();
        // Taken from the request the activity made, so the result below answers exactly the
        // permissions it asked for.
        String[] asked = shadowOf(chat).getLastRequestedPermission().requestedPermissions;
        // 1002 is passed as the request code, with both results denied.
        chat.onRequestPermissionsResult(1002, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        // After the denial the saved system value RecordingAuthority reads 0.
        assertEquals(0, SharedPrefUtil.getSystemInt("RecordingAuthority"));

        // Confirming the dialog shown after the denial starts the settings screen instead of
        // asking again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app by a package: URI, so the details page opened is the
        // app's own.
        assertEquals("package:" + chat.getPackageName(), settings.getDataString());
    }

    @Test
    public void theHubsAppointmentsListTheInquiriesWaitingForADoctor() {
        String diagnoseId = inquire();
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.ll_appointment).performClick();
        CommunityDoctorServiceRecordActivity records = next(hub, CommunityDoctorServiceRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_serviceRecord_record);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list request filters with status=1, the filter this screen sends for inquiries that
        // are still waiting.
        assertTrue(sent("diagnose/diagnoseRecordList", "status=1"));

        row(list, 0).findViewById(R.id.ll_serviceRecord_item).performClick();
        // The row click carries the inquiry id, so the detail opened is the one inquire created.
        assertEquals(diagnoseId, shadowOf(records).getNextStartedActivity().getStringExtra("diagnoseId"));
    }

    /** An inquiry of the wearer with doctor 101, as the inquiry form sends it; returns its id. */
    private String inquire() {
        // Posted straight to the server with "无" in each history field; the id comes back under
        // data.diagnoseId, and the booking is with doctor 101.
        return post("diagnose/makeAnAppointmentDiagnose", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId
                + "&managerId=101&symptomDescriptions=头晕&allergicHistory=无&medicalHistory=无&takeMedication=无&planForPregnancy=无")
                .getAsJsonObject("data").get("diagnoseId").getAsString();
    }

    @Test
    public void eachStepTheDoctorTakesIsAnsweredFromTheInquirysDialogs() {
        String diagnoseId = inquire();
        // The backstage step call moves the inquiry forward the way the doctor's side would;
        // status 3 makes the upload-result operation appear.
        post("backstage/diagnose/step", "diagnoseId=" + diagnoseId + "&diagnoseStatus=3");
        // A new detail screen is built for each stage, because the stage is changed on the server
        // after the earlier screen loaded.
        InquiryDetailActivity inquiry = inquiryDetail(diagnoseId, R.id.tv_inquiryDetail_operate_uploadResult);

        // No report to upload: the reason goes to the doctor.
        inquiry.findViewById(R.id.tv_inquiryDetail_operate_uploadResult).performClick();
        // In the upload dialog, the cannot-upload choice replaces it with the reason dialog
        // captured next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_uploadCannot).performClick();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_inquiryDetail_reason)).setText("医院还未出报告");
        reason.findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        TextView describe = inquiry.findViewById(R.id.tv_inquiryProgress_describe);
        // The progress text changes only after the server has accepted the reason.
        waitFor(() -> "化验单无法上传，已提醒医生".equals(describe.getText().toString()));
        // status=2 together with the typed reason is what the cannot-upload answer posts.
        assertTrue(sent("diagnose/updateErecordUploadStatus", "status=2", "reason=医院还未出报告"));

        // Prescribed: the medicine is started, then its effect told.
        post("backstage/diagnose/step", "diagnoseId=" + diagnoseId + "&diagnoseStatus=4");
        // Status 4 is the stage where the start-taking-medicine operation shows.
        inquiry = inquiryDetail(diagnoseId, R.id.tv_inquiryDetail_startTakingMedicine);
        inquiry.findViewById(R.id.tv_inquiryDetail_startTakingMedicine).performClick();
        // Confirming the start is what makes the effect operation appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        View effect = inquiry.findViewById(R.id.tv_inquiryDetail_operate_medicalEffect);
        waitFor(() -> effect.getVisibility() == View.VISIBLE);
        effect.performClick();
        // Picking the good-effect choice opens a confirm dialog, and the feedback is sent only
        // from that confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_effectGood).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // The good-effect choice is posted as status=3.
        waitFor(() -> sent("diagnose/feedback", "status=3"));
        // Once feedback is in, the effect operation hides so it cannot be sent twice.
        waitFor(() -> effect.getVisibility() == View.GONE);

        // Finished: points given to the doctor are paid and shown.
        post("backstage/diagnose/step", "diagnoseId=" + diagnoseId + "&diagnoseStatus=6");
        // Status 6 is the stage where the reward operation shows.
        inquiry = inquiryDetail(diagnoseId, R.id.tv_inquiryDetail_operate_reward);
        inquiry.findViewById(R.id.tv_inquiryDetail_operate_reward).performClick();
        android.app.Dialog reward = ShadowDialog.getLatestDialog();
        ((EditText) reward.findViewById(R.id.et_inquiryDetail_reward)).setText("10");
        reward.findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        TextView given = inquiry.findViewById(R.id.tv_inquiryDetail_rewardIntegration);
        waitFor(() -> "10".equals(given.getText().toString()));
        // The balance starts at 100 (the cancel test gets back to 100), the inquiry took 50 as the
        // booking screen shows, and the reward took 10: 100 − 50 − 10 = 40.
        assertEquals(40, post("consult/checkConsult", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId + "&managerId=101")
                .getAsJsonObject("data").get("credits").getAsInt());
    }

    /** The inquiry's detail as its record opens it, once it has loaded and the given operation shows. */
    private static InquiryDetailActivity inquiryDetail(String diagnoseId, int operation) {
        // The text check alone is not enough: the status can fill in before the stage's buttons
        // are set, so it also waits for the given operation to be visible.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("diagnoseId", diagnoseId);
        InquiryDetailActivity inquiry = Robolectric.buildActivity(InquiryDetailActivity.class, start).setup().get();
        TextView status = inquiry.findViewById(R.id.tv_inquiryProgress_status);
        waitFor(() -> status.getText().length() > 0 && inquiry.findViewById(operation).getVisibility() == View.VISIBLE);
        return inquiry;
    }

    @Test
    public void cancellingAnInquiryTheDoctorHasNotTakenGivesThePointsBack() {
        String diagnoseId = inquire();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("diagnoseId", diagnoseId);
        InquiryDetailActivity inquiry = Robolectric.buildActivity(InquiryDetailActivity.class, start).setup().get();
        TextView status = inquiry.findViewById(R.id.tv_inquiryProgress_status);
        // "待接诊" is the waiting status text; cancelling is only offered while the inquiry shows it.
        waitFor(() -> "待接诊".equals(status.getText().toString()));

        inquiry.findViewById(R.id.tv_inquiryDetail_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        waitFor(() -> "已取消".equals(status.getText().toString()));
        // Once cancelled, the cancel button hides.
        assertEquals(View.GONE, inquiry.findViewById(R.id.tv_inquiryDetail_cancel).getVisibility());
        // 100 again, so all of the booking's points were returned.
        assertEquals(100, post("consult/checkConsult", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId + "&managerId=101")
                .getAsJsonObject("data").get("credits").getAsInt());
    }

    @Test
    public void aPictureSentInAPaidConsultationIsStoredAndSentAsAPictureMessage() throws Exception {
        DoctorPrivateMessageActivity chat = sendPictures(picture("ecg.png"));

        waitFor(() -> sent("user/leaveMsgToDoctor", "type=3"));
        // The first logged leaveMsgToDoctor of this session; the picture test sends no other
        // message.
        String sent = TestServer.log().stream().filter(l -> l.contains(" user/leaveMsgToDoctor {") && has(l, "token=" + token)).findFirst().get();
        // The object key is the text between "backstage/" (10 characters, hence + 10) and " ->";
        // for "PUT object /vendor-backstage/k/a.png -> …" it is "k/a.png", and the message request
        // must contain it.
        assertTrue(sent, TestServer.log().stream().anyMatch(l -> l.startsWith("PUT object /vendor-backstage/") && sent.contains(l.substring(l.indexOf("backstage/") + 10, l.indexOf(" ->")))));
        RecyclerView list = chat.findViewById(R.id.rec_leavinglistactivity);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDamagedPictureIsToldAndThePicturePickedWithItIsSent() throws Exception {
        java.io.File damaged = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.jpg");
        // 200 × 1024 = 204800 zero bytes under a .jpg name, so it holds no image to decode.
        java.nio.file.Files.write(damaged.toPath(), new byte[200 * 1024]);
        // The broken file comes second, so the good picture is the one handed as the intent's data
        // and first in the clip.
        DoctorPrivateMessageActivity chat = sendPictures(picture("ecg.png"), damaged);

        waitFor(() -> sent("user/leaveMsgToDoctor", "type=3"));
        // The failure is shown as a toast, while the valid picture's message is still sent.
        assertEquals("图片压缩失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        RecyclerView list = chat.findViewById(R.id.rec_leavinglistactivity);
        // One row: only the picture that compressed is listed.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPictureTheCloudStorageRefusesIsToldAndTheChatKeepsAskingForNewMessages() throws Exception {
        // The next request to the storage path fails, so the upload errors before any chat message
        // is sent.
        TestServer.failNext("/vendor-backstage/");
        sendPictures(picture("ecg.png"));
        waitFor(() -> "服务异常".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // A baseline count taken after the failure; a later, higher count shows the chat still
        // polls for the doctor's messages.
        long polls = polls();
        waitFor(() -> polls() > polls);
    }

    @Test
    public void aPictureMessageTheServerRefusesLetsTheChatKeepAskingForNewMessages() throws Exception {
        // This time the upload succeeds and the message request is the one that fails.
        TestServer.failNext("user/leaveMsgToDoctor");
        sendPictures(picture("ecg.png"));
        waitFor(() -> sent("user/leaveMsgToDoctor", "type=3"));

        long polls = polls();
        waitFor(() -> polls() > polls);
    }

    /** The times this test's session has asked whether the doctor wrote (the chat's polling). */
    private long polls() {
        // Counts logged haveNewUserMsg requests carrying this test's token.
        return TestServer.log().stream().filter(l -> l.contains(" message/haveNewUserMsg {") && has(l, "token=" + token)).count();
    }

    /** A small picture in the app's cache, as the album offers it. */
    private static java.io.File picture(String name) throws IOException {
        // A 200×150 bitmap saved as PNG, where the quality argument has no effect because PNG is
        // lossless; an existing file of that name is overwritten.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(200, 150, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The chat of a paid consultation with doctor 102, once the album has handed it the pictures. */
    private DoctorPrivateMessageActivity sendPictures(java.io.File... pictures) {
        // Pays 20 points first so the chat opens with its input row and the picture button is
        // usable.
        post("consult/payConsultService", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId + "&managerId=102&expendCredits=20");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DoctorPrivateMessageActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("managerId", 102).putExtra("doctorName", "陈静");
        DoctorPrivateMessageActivity chat = Robolectric.buildActivity(DoctorPrivateMessageActivity.class, start).setup().get();
        waitFor(() -> chat.findViewById(R.id.input_layout).getVisibility() == View.VISIBLE);
        // With storage access granted, tapping the picture button goes on to the upload popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.ll_send_pictures).performClick();
        // The popup's album button starts the gallery picker screen that is built next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();

        com.yancy.gallerypick.activity.GalleryPickActivity picker = next(chat, com.yancy.gallerypick.activity.GalleryPickActivity.class);
        // The first file makes the ClipData and the rest are added as items; at least one file
        // must be given, since pictures[0] is read.
        android.content.ClipData picked = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) {
            picked.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(pictures[i])));
        }
        // The first file is set both as the data and in the clip, as an album returns a multiple
        // pick.
        Intent answer = new Intent().setData(android.net.Uri.fromFile(pictures[0]));
        answer.setClipData(picked);
        // The result is delivered to the picker for the activity it started, as if the album had
        // answered; the picker then passes the pictures on to the chat.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, answer);
        return chat;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHubDrawsItsRecommendedDoctors() {
        CommunityDoctorActivty hub = hub();
        RecyclerView doctors = hub.findViewById(R.id.my_community_recyclerRecommend);
        // The adapter is set only once the list has been answered, so it can still be null at
        // first.
        waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 3);
        // Every control in the first frame must show a word.
        Frames.assertEachControlShowsAWord(Frames.draw(hub, "doctor-hub"));
        // The user scrolls the screen down the list, doctor by doctor.
        String[] names = {"王立", "陈静", "刘洋"};
        for (int i = 0; i < names.length; i++) {
            View row = doctors.getChildAt(i);
            ((View) doctors.getParent().getParent()).scrollTo(0, doctors.getTop() + row.getTop());
            Frames.draw(hub, "doctor-hub-" + i);
            TextView name = row.findViewById(R.id.tv_community_doctorname);
            assertEquals(names[i], name.getText().toString());
            // Checks that the name lies on screen after the scroll, not just that it is set.
            assertTrue(name.isShown() && name.getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }

    /** The doctor hub, opened with the extras the health page's doctor card gives it. */
    private CommunityDoctorActivty hub() {
        // The name and nickname extras are what the hub shows, such as "妈妈" in the invitations
        // title.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CommunityDoctorActivty.class)
                .putExtra("wearUserId", wearUserId).putExtra("UserName", "李梅").putExtra("nickName", "妈妈");
        return Robolectric.buildActivity(CommunityDoctorActivty.class, start).setup().get();
    }

    /** Waits for the screen the activity starts next and builds it with that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // A one-element array, because a lambda may not assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails early, naming the wrong screen, if the activity started something other than the
        // expected class.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Row i of the list, bound by the screen's own adapter. */
    private static View row(RecyclerView list, int i) {
        // A holder is created and bound directly, so rows can be reached even where the list has
        // not laid them out; the click listeners set while binding are attached.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void choosingAHospitalGradeListsOnlyThatGradesDoctors() {
        // Opening the filter popup and picking one grade must narrow the list to that grade's
        // doctors.
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.rel_appointment).performClick();
        ChooseDoctor choose = next(hub, ChooseDoctor.class);
        RecyclerView list = choose.findViewById(R.id.recycler_chosedoctor);
        // The positions request is awaited as well, because the filter popup is filled from it.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && sent("doctor/positions"));
        Frames.assertEachControlShowsAWord(Frames.draw(choose, "choose-doctor"));

        choose.findViewById(R.id.rel_choose_screen).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup is measured at 320 wide and at most 470 high and laid out by hand, so it has a
        // size before its words are checked.
        popup.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        Frames.assertEachControlShowsAWord(popup);
        android.widget.GridView grades = popup.findViewById(R.id.gv_select_hospital_grade);
        // Grid position and id 6; the request below shows this cell sends hospitalLevel=一级甲等.
        grades.performItemClick(null, 6, 6);
        popup.findViewById(R.id.rel_screen_determine).performClick();

        // Only one of the three doctors has that grade.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("刘洋", ((TextView) row(list, 0).findViewById(R.id.tv_choose_doctor_name)).getText().toString());
        assertTrue(sent("doctor/consult/list", "hospitalLevel=一级甲等"));
    }

    @Test
    public void searchingFindsTheDoctorsOfAHospital() {
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.rel_community_search).performClick();
        DoctorSearchActivity search = next(hub, DoctorSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_doctorsearch)).setText("妇幼");
        // The right-hand button runs the search with the typed text.
        search.findViewById(R.id.tv_doctorsearch_right).performClick();

        RecyclerView list = search.findViewById(R.id.my_doctorsearch_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.rel_search_doctorinfo).performClick();
        // 0 is the default when no extra is set, so a missing managerId fails the check.
        assertEquals(102, shadowOf(search).getNextStartedActivity().getIntExtra("managerId", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInquiryBookedFromTheDoctorsProfileWaitsForTheDoctorInItsDetail() {
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.rel_appointment).performClick();
        ChooseDoctor choose = next(hub, ChooseDoctor.class);
        RecyclerView list = choose.findViewById(R.id.recycler_chosedoctor);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The first row is the doctor that the detail later names, "王立".
        row(list, 0).findViewById(R.id.rel_choose_doctor).performClick();
        CommunityDoctorDetailActivity detail = next(choose, CommunityDoctorDetailActivity.class);
        waitFor(() -> sent("doctor/see/doctorInfo", "wearUserId=" + wearUserId));

        detail.findViewById(R.id.rel_makean_appointment).performClick();
        InquiryActivity form = next(detail, InquiryActivity.class);
        Frames.assertEachControlShowsAWord(Frames.draw(form, "inquiry-form"));
        ((EditText) form.findViewById(R.id.et_symptom_describe)).setText("最近一周头晕，早上血压偏高");
        form.findViewById(R.id.rel_lmmediate_appointment).performClick();
        // The form asks for a confirm before it books.
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();

        InquirySuccessActivity success = next(form, InquirySuccessActivity.class);
        // The success page shows the booking's price, 50 points.
        assertEquals("50积分", ((TextView) success.findViewById(R.id.tv_creditsprice)).getText().toString());
        success.findViewById(R.id.btn_detailsof_inquiring).performClick();
        InquiryDetailActivity inquiry = next(success, InquiryDetailActivity.class);
        TextView status = inquiry.findViewById(R.id.tv_inquiryProgress_status);
        waitFor(() -> "待接诊".equals(status.getText().toString()));
        assertEquals("李梅问诊详情", ((TextView) inquiry.findViewById(R.id.tv_inquiryDetail_title)).getText().toString());
        assertEquals("王立", ((TextView) inquiry.findViewById(R.id.tv_inquiryDetail_doctorName)).getText().toString());
        assertEquals("最近一周头晕，早上血压偏高", ((TextView) inquiry.findViewById(R.id.tv_inquiryDetail_symptomDescriptions)).getText().toString());
        // Back on the doctor's profile, the booked inquiry closes it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aDoctorInvitedFromTheNearbyListIsKeptAsInvitedOnTheirProfile() {
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.ll_nearbyDoctor).performClick();
        NearbyDoctorActivity nearby = next(hub, NearbyDoctorActivity.class);
        RecyclerView list = nearby.findViewById(R.id.nearbydoctor_swipemenurecyclerview);
        // Waits for the rows and also for the nearby request to carry this wearer.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && sent("doctor/nearby/list", "wearUserId=" + wearUserId));
        View first = row(list, 0);
        assertEquals("王立", ((TextView) first.findViewById(R.id.tv_community_doctorname)).getText().toString());

        first.findViewById(R.id.rel_doctor_InviteFollow).performClick();
        waitFor(() -> "邀请已发送".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The nearby invite sends the same status=4 as the profile's, for doctor 101.
        assertTrue(sent("doctor/updateRelationship", "wearUserId=" + wearUserId, "managerId=101", "status=4"));
        // The row is bound again so its click listener reflects the state after the invitation.
        row(list, 0).findViewById(R.id.rel_community_doctor).performClick();
        CommunityDoctorDetailActivity detail = next(nearby, CommunityDoctorDetailActivity.class);
        TextView operate = detail.findViewById(R.id.tv_attentionOperate);
        waitFor(() -> "取消邀请".equals(operate.getText().toString()));
    }

    @Test
    public void anInvitationWithdrawnFromTheHubsInvitationsLeavesTheListEmpty() {
        // The same request the profile's invite sends, made directly so the list has one entry to
        // withdraw.
        post("doctor/updateRelationship", "phoneNum=" + phone + "&token=" + token + "&wearUserId=" + wearUserId + "&managerId=102&status=4");
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.rel_doctorInvitation).performClick();
        DoctorinvitationActivity invitations = next(hub, DoctorinvitationActivity.class);
        // The title is the wearer's nickname given to the hub followed by its own text.
        assertEquals("妈妈的医生邀请", ((TextView) invitations.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
        RecyclerView list = invitations.findViewById(R.id.my_doctorinviation_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View invited = row(list, 0);
        assertEquals("陈静", ((TextView) invited.findViewById(R.id.tv_invitation_doctorname)).getText().toString());
        assertEquals("取消邀请", ((TextView) invited.findViewById(R.id.tv_doctor_cancel)).getText().toString());

        invited.findViewById(R.id.rel_doctor_cancel).performClick();
        // The empty-list layout shows once the last invitation is gone.
        waitFor(() -> invitations.findViewById(R.id.no_doctorinvitaion_lin).getVisibility() == View.VISIBLE);
        // Withdrawing posts status=7 for doctor 102.
        assertTrue(sent("doctor/updateRelationship", "wearUserId=" + wearUserId, "managerId=102", "status=7"));
    }

    @Test
    public void aDoctorsInvitationAgreedInTheHubsInvitationsMakesTheDoctorAFollow() {
        // The doctor's side (a workstation outside the app) invites the wearer.
        assertEquals(200, post("backstage/doctor/invite", "wearUserId=" + wearUserId + "&managerId=102").get("code").getAsInt());
        CommunityDoctorActivty hub = hub();
        hub.findViewById(R.id.rel_doctorInvitation).performClick();
        DoctorinvitationActivity invitations = next(hub, DoctorinvitationActivity.class);
        RecyclerView list = invitations.findViewById(R.id.my_doctorinviation_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View invited = row(list, 0);
        // Only an invitation that came from the doctor offers the agree button.
        assertEquals(View.VISIBLE, invited.findViewById(R.id.rel_doctor_agree).getVisibility());
        invited.findViewById(R.id.rel_doctor_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // Agreeing posts status=1 for doctor 102.
        waitFor(() -> sent("doctor/updateRelationship", "wearUserId=" + wearUserId, "managerId=102", "status=1"));
        waitFor(() -> invitations.findViewById(R.id.no_doctorinvitaion_lin).getVisibility() == View.VISIBLE);

        // A new hub is opened, so the follows are loaded again after the agreement.
        CommunityDoctorActivty again = hub();
        // The user switches tabs once the hub has shown its recommended doctors.
        RecyclerView recommended = again.findViewById(R.id.my_community_recyclerRecommend);
        waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 3);
        // The follow tab is switched only after the recommended doctors are in.
        again.findViewById(R.id.ll_doctor_follow).performClick();
        RecyclerView follows = again.findViewById(R.id.my_community_recyclerfollow);
        // An empty list holds one hidden placeholder row: wait for the doctor's own row.
        waitFor(() -> follows.getVisibility() == View.VISIBLE && follows.getAdapter().getItemCount() == 1
                && "陈静".equals(((TextView) row(follows, 0).findViewById(R.id.tv_community_doctorname)).getText().toString()));
    }

    /** Whether the server's log holds a request to the path in this test's session with each field (name=value). */
    private boolean sent(String path, String... fields) {
        // The path must be followed by " {", so a path that is only the start of a longer one does
        // not match, and each field must appear whole in the same logged request.
        return TestServer.log().stream().anyMatch(l -> l.contains(" " + path + " {") && has(l, "token=" + token) && java.util.Arrays.stream(fields).allMatch(f -> has(l, f)));
    }

    /**
     * "{a=1, status=40}" does not hold "status=4": the field must begin right after "{" or ", "
     * and end at "," or "}".
     */
    private static boolean has(String logLine, String field) {
        // The form fields run from the first "{" to the "}" that ends them before " -> ", so text
        // after the arrow is never searched.
        String fields = logLine.substring(logLine.indexOf('{'), logLine.indexOf("} -> ") + 1);
        // quote makes the field's characters literal, so values that contain regex characters
        // still match only themselves.
        return fields.matches("\\{(.*, )?" + java.util.regex.Pattern.quote(field) + "[,}].*");
    }

    /**
     * Posts a form to the server and parses the whole answer as a JSON object; a failed connection
     * or error status surfaces as an UncheckedIOException.
     */
    private static JsonObject post(String path, String form) {
        try {
            // The base address returned by start() is joined directly to the relative path.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The form goes out as UTF-8 so the Chinese field values reach the server
                // unchanged.
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(BooleanSupplier condition) {
        // A 10-second limit; the condition is checked before each round, so one that already holds
        // returns at once without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Once the deadline has passed, the failure message is "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs the main-thread callbacks that deliver the responses to the views.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 20 ms sleep gives the worker threads time to finish their requests between
                // checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
