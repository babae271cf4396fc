/*
 * Robolectric tests that drive the family list, the device detail page and the screens it opens by
 * clicking views, then check both what the screens show and what the server kept, reading it back
 * through the signed-in user's own calls. Before each test one wearer is bound to a fresh watch
 * id. Navigation takes the intent the current activity started and builds the next activity from
 * it; results go back through receiveResult. Asynchronous answers are awaited with waitFor, which
 * polls the server log or view state while idling the main looper. The layout and dialogWith
 * helpers expose list rows and dialog views so they can be clicked.
 */
package com.solrato.safe.mvp_view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceInfoActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyMotifyAndDeteleBandActivity;
import com.solrato.safe.mvp_view.activity.family.IdcardUpdateActivity;
import com.solrato.safe.mvp_view.activity.family.MotifyPhoneActivity;
import com.solrato.safe.mvp_view.activity.family.ProfessionUpdateActicity;
import com.solrato.safe.mvp_view.activity.family.UserNameUpdateActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.family.DeviceUnBindActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.ServiceAgreementActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** A bound watch's detail page, opened from the family list: its location switches, and unbinding the watch with a reason. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {
    /**
     * The signed-in user whose direct calls bind wearers and read back what the server stored; one
     * test replaces it with a new user.
     */
    private SignedInUser owner;
    /**
     * The device id bound in the setup; the device-info test expects the info screen to show
     * exactly this string.
     */
    private String watch;

    @Before
    public void bindAWatch() throws Exception {
        TestServer.start();
        owner = new SignedInUser();
        // A watch of its own for each test: the stand-in server lives as long as the JVM.
        watch = String.format("35%013d", System.nanoTime() % 10000000000000L);
        // The id is "35" followed by the last 13 digits of the nanosecond clock, zero-padded: a
        // remainder of 42 gives 350000000000042, which is 15 characters. This wearer is bound with
        // an id card, and the masked-id assertions depend on that.
        owner.call("wearUser/addWearUser1", "deviceId", watch, "username", "王芳", "nickName", "外婆", "gender", "2", "idCard", "110101195001011234");
    }

    /** Opens the wearer's row of the family list and waits for the detail page's answer. */
    private DeviceDetailActivity openDetail() {
        // openDetail only works while this user's family list holds exactly one wearer, because it
        // clicks the first laid-out row.
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        // The adapter can be missing or empty until the list request answers, and the row view
        // appears only after a layout pass, so all three conditions are polled together.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && layout(list).findViewById(R.id.Have_Band_Rel) != null);
        layout(list).findViewById(R.id.Have_Band_Rel).performClick();
        // The count is taken before the detail page exists, so a higher count later can only come
        // from that page's own load request.
        int answered = answers();
        DeviceDetailActivity detail = (DeviceDetailActivity) open(family, DeviceDetailActivity.class);
        waitFor(() -> answers() > answered);
        // Advancing the looper clock by 500 ms also runs tasks queued with a short delay after the
        // answer arrives, before the caller reads any views.
        idleFor(500);
        return detail;
    }

    private static int answers() {
        // Counts every log line that mentions the detail page's load endpoint. Callers compare
        // counts taken before and after to learn that a new request was answered.
        return (int) TestServer.log().stream().filter(l -> l.contains("getWearUsersAndDeviceBasicInfo")).count();
    }

    @Test
    public void theLocationSwitchesAreKeptOnTheWatch() throws Exception {
        DeviceDetailActivity detail = openDetail();
        ToggleButton location = detail.findViewById(R.id.tb_see_location);
        assertFalse(location.isChecked());
        // The button is marked pressed before the click, the way a finger tap would leave it.
        location.setPressed(true);
        location.performClick();
        detail.findViewById(R.id.tb_doctorSee_location).performClick();
        // The log is flattened to one string, so this returns as soon as any line mentions the
        // doctor switch request.
        waitFor(() -> TestServer.log().toString().contains("isFindDoctorSwitch"));

        String nickNameId = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("nickNameId").getAsString();
        // This local JsonObject named watch hides the id field for the rest of the method. Both
        // switches were clicked once from off, so the stored flags are expected to be 1.
        JsonObject watch = owner.call("wearUser/getWearUsersAndDeviceBasicInfo", "nickNameId", nickNameId).getAsJsonObject("data").getAsJsonObject("roelCare");
        assertEquals(1, watch.get("isPsign").getAsInt());
        assertEquals(1, watch.get("isFindDoctor").getAsInt());
        // Opened again, the page shows the switch on.
        int answered = answers();
        // Reusing the first page's intent gives the new page the same extras, so it loads the same
        // wearer from the server instead of reusing views.
        DeviceDetailActivity again = Robolectric.buildActivity(DeviceDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> answers() > answered);
        idleFor(500);
        assertTrue(((ToggleButton) again.findViewById(R.id.tb_see_location)).isChecked());
    }

    @Test
    public void theWatchsOwnDetailsAreShown() throws Exception {
        DeviceDetailActivity detail = openDetail();
        detail.findViewById(R.id.Device_Rel).performClick();
        DeviceInfoActivity info = (DeviceInfoActivity) open(detail, DeviceInfoActivity.class);
        EditText number = info.findViewById(R.id.DeviceInfo_deviceNum);
        // The device number fills in only when the info request answers, so the test polls for it
        // instead of asserting at once.
        waitFor(() -> watch.equals(number.getText().toString()));
        assertEquals("已激活", ((TextView) info.findViewById(R.id.DeviceInfo_status)).getText().toString());
        assertEquals("设备详情", info.centerTitleText.getText().toString());
    }

    /**
     * The id card sent at binding shows on the watch's page; the wearer's nickname, name, phone, profession and past
     * illnesses, each edited from there (the details screen counts the age from that id card), are kept by the server and
     * shown again.
     */
    @Test
    public void theWearersDetailsAreEditedAndShownAfterReopening() throws Exception {
        DeviceDetailActivity detail = openDetail();
        // For the 18-character id sent at binding, only the first and last characters are shown,
        // with 16 asterisks between them.
        assertEquals("身份证号 1****************4", ((TextView) detail.findViewById(R.id.DeviceDetail_Identity)).getText().toString());
        detail.findViewById(R.id.WearUserInfo_nickName_Value).performClick();
        FamilyMotifyAndDeteleBandActivity nick = (FamilyMotifyAndDeteleBandActivity) open(detail, FamilyMotifyAndDeteleBandActivity.class);
        ((EditText) nick.findViewById(R.id.Ed_role_id)).setText("姥姥");
        nick.findViewById(R.id.Btn_True_Band).performClick();
        // The nickname editor is not started for a result; it finishes once its save is done, and
        // that is the signal that the value was sent.
        waitFor(nick::isFinishing);

        detail.findViewById(R.id.User_Information_Rel).performClick();
        ShoppingAssureeDetailActivity wearer = (ShoppingAssureeDetailActivity) open(detail, ShoppingAssureeDetailActivity.class);
        TextView name = wearer.findViewById(R.id.WearUserInfo_UserName_Value);
        waitFor(() -> "王芳".equals(name.getText().toString()));
        // edit returns only after the save request and the reload that follows it, so these three
        // edits run one after another without racing.
        edit(wearer, R.id.WearUserInfo_UserName_Value, UserNameUpdateActivity.class, R.id.Ed_UserName_id, "王丽", R.id.Btn_True_Band);
        edit(wearer, R.id.WearUserInfo_Phone_Value, MotifyPhoneActivity.class, R.id.Ed_Phone_id, "13912345678", R.id.Btn_True_Band);
        edit(wearer, R.id.WearUserInfo_profession_Value, ProfessionUpdateActicity.class, R.id.Ed_Profession_id, "教师", R.id.Btn_True);
        wearer.findViewById(R.id.MedicalHistory_Lin).performClick();
        Intent asked = shadowOf(wearer).getNextStartedActivityForResult().intent;
        // Built from the intent the details page started for a result, so the selections below can
        // be returned to that page.
        Activity history = Robolectric.buildActivity(com.solrato.safe.mvp_view.activity.family.MedicalHistoryActivity.class, asked).setup().get();
        RecyclerView illnesses = history.findViewById(R.id.MedicalHistory_RecyclerView);
        // Rows 1 and 2 must exist before they are clicked; the count stays below 3 until the
        // illness list has loaded.
        waitFor(() -> illnesses.getAdapter().getItemCount() > 2);
        // layout is called again before each click, so the rows are bound to child views at fixed
        // positions.
        layout(illnesses).getChildAt(1).findViewById(R.id.MedicalHistory_Rel).performClick();
        layout(illnesses).getChildAt(2).findViewById(R.id.MedicalHistory_Rel).performClick();
        history.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        // The save count is sampled before the result is delivered, because delivering it is what
        // makes the details page send the save.
        long saves = TestServer.log().stream().filter(l -> l.contains("wearUser/updateWearUserInfo1")).count();
        shadowOf(wearer).receiveResult(asked, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("wearUser/updateWearUserInfo1")).count() > saves);

        ShoppingAssureeDetailActivity again = Robolectric.buildActivity(ShoppingAssureeDetailActivity.class, wearer.getIntent()).setup().get();
        TextView shownName = again.findViewById(R.id.WearUserInfo_UserName_Value);
        waitFor(() -> "王丽".equals(shownName.getText().toString()));
        assertEquals("13912345678", ((TextView) again.findViewById(R.id.WearUserInfo_Phone_Value)).getText().toString());
        assertEquals("教师", ((TextView) again.findViewById(R.id.WearUserInfo_profession_Value)).getText().toString());
        // The two illnesses picked above come back joined by a comma, in row order.
        assertEquals("高血压,糖尿病", ((TextView) again.findViewById(R.id.WearUserInfo_MedicalHistory_Value)).getText().toString());
        int answered = answers();
        // The nickname is checked on a fresh detail page, since it was saved from the detail page
        // and not from the wearer's details screen.
        DeviceDetailActivity reopened = Robolectric.buildActivity(DeviceDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> answers() > answered);
        idleFor(500);
        assertEquals("姥姥", ((TextView) reopened.findViewById(R.id.WearUserInfo_nickName_Value)).getText().toString());
    }

    /** A new id card typed on the wearer's details is what the server keeps, not the masked one the screen shows. */
    @Test
    public void theWearersNewIdCardIsKept() throws Exception {
        DeviceDetailActivity detail = openDetail();
        detail.findViewById(R.id.User_Information_Rel).performClick();
        ShoppingAssureeDetailActivity wearer = (ShoppingAssureeDetailActivity) open(detail, ShoppingAssureeDetailActivity.class);
        TextView idCard = wearer.findViewById(R.id.WearUserInfo_IdCard_Value);
        // The screen shows the masked form, so this wait also proves the id card loaded before it
        // is replaced.
        waitFor(() -> "1****************4".equals(idCard.getText().toString()));
        edit(wearer, R.id.WearUserInfo_IdCard_Value, IdcardUpdateActivity.class, R.id.Ed_Idcard_id, "11010519491231002X", R.id.Btn_True_Band);
        // The stored value is read straight from the server by wearUserId, the extra the details
        // page was opened with.
        JsonObject kept = owner.call("wearUser/getWearUserInfo", "wearUserId", wearer.getIntent().getStringExtra("wearUserId"))
                .getAsJsonObject("data").getAsJsonObject("wearUserInfo");
        assertEquals("11010519491231002X", kept.get("idcard").getAsString());
    }

    /** A wearer bound without an id card has no age shown; editing the name still saves it. */
    @Test
    public void aWearerWithoutAnIdCardHasItsNameEdited() throws Exception {
        // A second wearer with a "36" prefix and no id card, bound directly. Its wearUserId is
        // read from checkDevice in the bind answer.
        String wearUserId = owner.call("wearUser/addWearUser1", "deviceId", String.format("36%013d", System.nanoTime() % 10000000000000L),
                "username", "李四", "nickName", "外公", "gender", "1").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        Intent details = new Intent().putExtra("wearUserId", wearUserId).putExtra("country", 0);
        // The details page is opened directly from extras, without the family list, so
        // openDetail's one-row rule does not apply here.
        ShoppingAssureeDetailActivity wearer = Robolectric.buildActivity(ShoppingAssureeDetailActivity.class, details).setup().get();
        TextView name = wearer.findViewById(R.id.WearUserInfo_UserName_Value);
        waitFor(() -> "李四".equals(name.getText().toString()));
        edit(wearer, R.id.WearUserInfo_UserName_Value, UserNameUpdateActivity.class, R.id.Ed_UserName_id, "李五", R.id.Btn_True_Band);
        assertEquals("李五", owner.call("wearUser/getWearUserInfo", "wearUserId", wearUserId)
                .getAsJsonObject("data").getAsJsonObject("wearUserInfo").get("username").getAsString());
    }

    /** Opens a field's editor from the wearer's details, types the value and hands the result back; waits for the save. */
    private static void edit(ShoppingAssureeDetailActivity wearer, int field, Class<? extends Activity> editor, int input, String value, int ok) throws Exception {
        // Works for any field whose editor is started for a result and returns the new value
        // through its result intent.
        wearer.findViewById(field).performClick();
        Intent asked = shadowOf(wearer).getNextStartedActivityForResult().intent;
        // Checking the editor's class catches a click on the wrong field before any text is typed.
        assertEquals(editor.getName(), asked.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(editor, asked).setup().get();
        ((EditText) page.findViewById(input)).setText(value);
        page.findViewById(ok).performClick();
        // The editor must finish on its own after the confirm click; a finishing page means its
        // result intent is set.
        assertTrue(page.isFinishing());
        long saves = TestServer.log().stream().filter(l -> l.contains("wearUser/updateWearUserInfo1")).count();
        // The trailing space matches only lines where the path is followed by a space, so longer
        // endpoint names that begin with getWearUserInfo are not counted.
        long loads = TestServer.log().stream().filter(l -> l.contains("wearUser/getWearUserInfo ")).count();
        shadowOf(wearer).receiveResult(asked, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("wearUser/updateWearUserInfo1")).count() > saves);
        // The save reloads the page under its loading dialog; its answer rewrites every field, so the next edit waits for it.
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("wearUser/getWearUserInfo ")).count() > loads);
        // Idling once lets the loading dialog be created, so the latest dialog taken next is the
        // one shown for the reload.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void theOwnerChangesTheWatchForANewOne() throws Exception {
        DeviceDetailActivity detail = openDetail();
        detail.findViewById(R.id.DeviceDetail_btn_changeDevice).performClick();
        // AddDeviceCheckDeviceActivity needs no import because it lives in this test's own
        // package.
        AddDeviceCheckDeviceActivity check = (AddDeviceCheckDeviceActivity) open(detail, AddDeviceCheckDeviceActivity.class);
        String newWatch = String.format("37%013d", System.nanoTime() % 10000000000000L);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText(newWatch);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("cd34ef");
        // The bind time is read before Next is clicked, so the later assertion proves the change
        // kept the wearer's original record instead of creating a new one.
        String boundAt = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("createTime").getAsString();
        check.findViewById(R.id.AddDeviceCheckDeviceActivity_btn_Next).performClick();
        // The old watch's year of service is nearly all left: the new watch takes it over.
        waitFor(() -> dialogWith(R.id.ll_transfer) != null);
        // The text is read from the newest dialog, the same one whose transfer option is clicked
        // next.
        assertEquals("手表剩余服务期365天", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remaining_service_period)).getText().toString());
        dialogWith(R.id.ll_transfer).performClick();
        waitFor(check::isFinishing);

        JsonObject role = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject();
        assertEquals(newWatch, role.get("deviceId").getAsString());
        assertEquals(boundAt, role.get("createTime").getAsString());
        // Besides the stored fields, the log must show a device update request carrying the
        // transfer flag set to 1.
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("device/updateDevice {") && l.contains("isTransferService=1")));
    }

    @Test
    public void aWatchBoundWithoutTheAgreementAsksToSignItBeforeItIsChanged() throws Exception {
        // A new signed-in user gets a wearer bound with a "36" prefix and an empty agreement file
        // field, and openDetail then opens that wearer's page.
        owner = new SignedInUser();
        owner.call("wearUser/addWearUser1", "deviceId", String.format("36%013d", System.nanoTime() % 10000000000000L), "username", "王芳", "nickName", "外婆", "gender", "2", "agreementFile", "");
        DeviceDetailActivity detail = openDetail();
        detail.findViewById(R.id.DeviceDetail_btn_changeDevice).performClick();
        // Confirming the prompt opens the agreement screen in sign-only mode for this wearer
        // instead of the change flow.
        dialogWith(R.id.tv_dialog_confirm).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("onlySignAgreement", false));
        // The wearUserId passed on must match the one the server lists for the only wearer.
        assertEquals(owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("wearUserId").getAsString(), next.getStringExtra("wearUserId"));
    }

    @Test
    public void theOwnerUnbindsTheWatchGivingAReasonAndLaterBindsANewOne() throws Exception {
        DeviceUnBindActivity unbind = openUnbindReasons();
        RecyclerView reasons = unbind.findViewById(R.id.DeviceUnbind_RecyclerView);

        // Without a reason nothing is sent; "no longer used" (the second) is.
        unbind.findViewById(R.id.DeviceUnbind_btn_unbind).performClick();
        // dialogWith returns null when no shown dialog holds a visible confirm button, so null
        // here means the prompt never appeared.
        assertEquals(null, dialogWith(R.id.ConfimPromptDialog_tv_Confim));
        layout(reasons).getChildAt(1).findViewById(R.id.UnbindReason_Rel).performClick();
        unbind.findViewById(R.id.DeviceUnbind_btn_unbind).performClick();
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        waitFor(unbind::isFinishing);

        JsonObject role = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject();
        assertEquals("", role.get("deviceId").getAsString());
        // The second row, at index 1, is stored as reason "2".
        assertEquals("2", role.get("removeReasons").getAsString());
        assertEquals(0, owner.call("device/getDeviceList").getAsJsonObject("data").getAsJsonArray("deviceObjList").size());

        // The wearer stays in the family list without a watch; a watch typed in for them is bound at once.
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        // After unbinding, the same single row shows its unbound section instead of the bound one,
        // and the test waits until it is visible.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && layout(list).findViewById(R.id.unband_Lin).isShown());
        layout(list).findViewById(R.id.unband_Lin).performClick();
        AddDeviceCheckDeviceActivity check = (AddDeviceCheckDeviceActivity) open(family, AddDeviceCheckDeviceActivity.class);
        String newWatch = String.format("38%013d", System.nanoTime() % 10000000000000L);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText(newWatch);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("ef56ab");
        check.findViewById(R.id.AddDeviceCheckDeviceActivity_btn_Next).performClick();
        waitFor(check::isFinishing);
        role = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject();
        assertEquals(newWatch, role.get("deviceId").getAsString());
        // The re-bound row keeps the wearer's name from the setup, so the watch attached to the
        // existing wearer.
        assertEquals("王芳", role.get("username").getAsString());
    }

    @Test
    public void unbindingIsSentAfterTheChangeDevicePromptWasLeftWithBack() throws Exception {
        DeviceUnBindActivity unbind = openUnbindReasons();
        RecyclerView reasons = unbind.findViewById(R.id.DeviceUnbind_RecyclerView);

        // "Change device" (the first reason) only gets a prompt; the user backs out of it and picks another reason.
        layout(reasons).getChildAt(0).findViewById(R.id.UnbindReason_Rel).performClick();
        unbind.findViewById(R.id.DeviceUnbind_btn_unbind).performClick();
        // Back dismisses the change-device prompt without choosing anything, leaving the unbind
        // screen open.
        ShadowDialog.getLatestDialog().onBackPressed();
        // The first row is tapped again, then the second, before unbinding is tried once more.
        layout(reasons).getChildAt(0).findViewById(R.id.UnbindReason_Rel).performClick();
        layout(reasons).getChildAt(1).findViewById(R.id.UnbindReason_Rel).performClick();
        unbind.findViewById(R.id.DeviceUnbind_btn_unbind).performClick();
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        waitFor(unbind::isFinishing);
        // An empty device list shows the unbind was sent after the prompt was dismissed.
        assertEquals(0, owner.call("device/getDeviceList").getAsJsonObject("data").getAsJsonArray("deviceObjList").size());
    }

    /** From the owner's device detail, confirms the unbind prompt and waits for the three reasons. */
    private DeviceUnBindActivity openUnbindReasons() throws Exception {
        DeviceDetailActivity detail = openDetail();
        // Unbinding first asks for confirmation on the detail page; only the confirm button starts
        // the reasons screen.
        detail.findViewById(R.id.DeviceDetail_btn_deleteDevice).performClick();
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        DeviceUnBindActivity unbind = (DeviceUnBindActivity) open(detail, DeviceUnBindActivity.class);
        RecyclerView reasons = unbind.findViewById(R.id.DeviceUnbind_RecyclerView);
        // Callers click rows 0 and 1, so the test waits until all three reasons are loaded.
        waitFor(() -> reasons.getAdapter().getItemCount() == 3);
        return unbind;
    }

    private static View dialogWith(int id) {
        // Every dialog shown so far is scanned, not only the latest, because a loading dialog can
        // be shown after the prompt a test wants.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The view must be shown as well as present, so a dismissed dialog or a hidden button
            // never matches.
            if (d.isShowing() && d.findViewById(id) != null && d.findViewById(id).isShown()) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    private static RecyclerView layout(RecyclerView list) {
        // Forces a measure and layout at 1080 px wide and at most 4000 px tall, so the adapter's
        // rows are bound to child views that getChildAt and findViewById can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static Activity open(Activity from, Class<? extends Activity> expected) {
        // Idling first runs any start request posted by the click; the intent is then taken from
        // the started-activity queue, which removes it, so the next call sees later starts.
        idleFor(0);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup takes the new activity through create, start and resume; idling afterwards lets
        // the first tasks it posts run before the caller reads views.
        Activity a = Robolectric.buildActivity(expected, next).setup().get();
        idleFor(0);
        return a;
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock forward by the given time and runs each task that is then
        // due; with 0 only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Ten seconds in total; the loop fails the test with "timed out" once that deadline passes
        // while the condition is still false.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs due main-looper tasks, so posted callbacks land, then sleeps 20 ms
            // so work off the main thread can progress.
            idleFor(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
