/*
 * Walks the watch-binding screens step by step, building each activity from the intent its
 * predecessor started and handing results back by hand. The @Before method starts the test server,
 * has one account bind WATCH to a wearer, and then signs in another SignedInUser. As a result,
 * WATCH is already bound when the tests' own account enters it. open, returnResult, layout,
 * dialogWith, idle and waitFor are the shared steps. familyWithDad, checkDeviceForDad, abroadForm
 * and followBoundWatch chain them to reach the family list, the check page, the abroad form and
 * the follow page.
 */
package com.solrato.safe.mvp_view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyBandFinishActivity;
import com.solrato.safe.mvp_view.activity.family.FamilySecondBandActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import solrato.realm.bean.LocalRoleInfoEntity;

/** Binding a watch: the personal tab's family list, a new family member, the binding wizard with a typed device id and code. */
@RunWith(RobolectricTestRunner.class)
public class BindWatchTest {
    private static final String WATCH = "351234567890123";

    @Before
    public void signIn() throws Exception {
        TestServer.start();
        // The watch's first account binds it for its wearer.
        new SignedInUser().call("wearUser/addWearUser1", "deviceId", WATCH, "username", "李梅", "nickName", "妈妈", "gender", "2",
                "idCard", "110101195001011234", "age", "76");
        // A second account signs in, so the account that bound WATCH is not the one that enters it
        // later.
        new SignedInUser();
    }

    @Test
    public void aWatchBoundThroughTheWizardShowsItsWearerInTheFamilyList() throws Exception {
        // As the personal tab's family button opens it (the tab itself waits on its own layout).
        ActivityController<FamilyActivity> familyController = Robolectric.buildActivity(FamilyActivity.class).setup();
        FamilyActivity family = familyController.get();
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        // The adapter is set only once the server's family list answers.
        waitFor(() -> list.getAdapter() != null);

        // A new family member: a name and a relation.
        family.findViewById(R.id.CreateNewBand_Img).performClick();
        // null accepts whatever activity the add button started.
        Activity create = open(family, null).get();
        ((EditText) create.findViewById(R.id.Ed_role_id)).setText("Mum");
        create.findViewById(R.id.rel_role_relation).performClick();
        Activity relation = open(create, null).get();
        RecyclerView relations = relation.findViewById(R.id.relation_RecyclerView);
        waitFor(() -> relations.getAdapter().getItemCount() > 0);
        // Selects the first relation offered. Rows exist only after the layout helper has bound
        // them.
        layout(relations).getChildAt(0).findViewById(R.id.MedicalHistory_Rel).performClick();
        relation.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        // The relation page finished with its pick, and the result is handed back to the member
        // form.
        returnResult(relation, create);
        create.findViewById(R.id.Btn_True_Band).performClick();
        // The form finishes only after the server accepts the new member.
        waitFor(create::isFinishing);
        returnResult(create, family);
        // The new member's row shows the unbound control, which is the entry to the binding
        // wizard.
        waitFor(() -> list.getAdapter().getItemCount() >= 1 && layout(list).findViewById(R.id.unband_Lin) != null);

        // The member has no watch yet: bind one with the id and code typed in.
        layout(list).findViewById(R.id.unband_Lin).performClick();
        // The watch is already worn by someone another account bound: this account follows that wearer.
        Activity second = followBoundWatch(open(family, AddDeviceCheckDeviceActivity.class).get());
        // The age comes from the wearer bound in @Before, so the follow page shows that account's
        // data.
        assertEquals("76", ((TextView) second.findViewById(R.id.Band_Device_RuleAge)).getText().toString());
        second.findViewById(R.id.SecondBandFinish_But).performClick();
        // The next screen is started after a server answer, so the test waits for it with peek
        // before open consumes it.
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        Activity finish = open(second, FamilyBandFinishActivity.class).get();
        finish.findViewById(R.id.Family_Band_Success_Butt).performClick();
        waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());

        // Back on the family list: the member now wears the watch.
        familyController.pause().resume();
        waitFor(() -> layout(list).findViewById(R.id.Have_Band_Rel) != null && layout(list).findViewById(R.id.Have_Band_Rel).getVisibility() == View.VISIBLE);
        // The bound row hides the unbound control, which is the other half of the row's state.
        assertEquals(View.GONE, layout(list).findViewById(R.id.unband_Lin).getVisibility());
        assertEquals("李梅", ((TextView) layout(list).findViewById(R.id.User_Name)).getText().toString());
    }

    @Test
    public void backOnTheSuccessPageLeavesItForOneMainScreen() throws Exception {
        Activity second = followBoundWatch(checkDeviceForDad(new SignedInUser()));
        second.findViewById(R.id.SecondBandFinish_But).performClick();
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        Activity finish = open(second, FamilyBandFinishActivity.class).get();

        // Key down and key up are dispatched as a full back press.
        finish.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        finish.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        // The page closes, and no second main screen follows.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(40);
        }
        assertTrue(finish.isFinishing());
        // The one MainActivity start was taken above, so null here means no second one followed.
        assertNull(shadowOf(finish).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutAWatchIsDeletedFromTheList() throws Exception {
        SignedInUser user = new SignedInUser();
        FamilyActivity family = familyWithDad(user);
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);

        // A long press on the unbound row opens the delete confirmation.
        layout(list).findViewById(R.id.unband_Lin).performLongClick();
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // The row disappears once the server deletes the member and the list reloads.
        waitFor(() -> layout(list).findViewById(R.id.unband_Lin) == null);
        // The server's list for this account must be empty, proving that the deletion reached it.
        assertEquals(0, user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").size());
    }

    @Test
    public void aMemberIsDeletedFromItsEditPage() throws Exception {
        SignedInUser user = new SignedInUser();
        FamilyActivity family = familyWithDad(user);
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);

        // A tap on the row's title opens the member's edit page.
        layout(list).findViewById(R.id.Tiele_Rel).performClick();
        Activity edit = open(family, com.solrato.safe.mvp_view.activity.family.FamilyMotifyAndDeteleBandActivity.class).get();
        assertEquals("Dad", ((EditText) edit.findViewById(R.id.Ed_role_id)).getText().toString());
        // On the edit page, the title's right action is delete.
        edit.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        waitFor(edit::isFinishing);
        assertEquals(0, user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").size());
    }

    @Test
    public void aWatchNobodyBoundTellsItsServiceDaysAndAsksForTheWearersDetails() throws Exception {
        Activity check = checkDeviceForDad(new SignedInUser());
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText("359876543210987");
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("ab12cd");
        check.findViewById(R.id.AddDeviceCheckDeviceActivity_btn_Next).performClick();

        waitFor(() -> dialogWith(R.id.tv_gotIt) != null);
        // The notice text is compared exactly, including the service day count from the server.
        assertEquals("您当前绑定设备服务期天数为365天，请继续完善佩戴人信息。",
                ((TextView) dialogWith(R.id.tv_contentInfo)).getText().toString());
        dialogWith(R.id.tv_gotIt).performClick();
        // Acknowledging the notice starts the wearer details page.
        Intent details = shadowOf(check).getNextStartedActivity();
        assertEquals(com.solrato.safe.mvp_view.activity.family.FamilyBandPrepareActivity.class.getName(), details.getComponent().getClassName());
        // The typed id travels on as the wearUser parcelable's device id.
        assertEquals("359876543210987", details.<solrato.entitybean.family.WearUserCallbackBean.Data.wearUsers>getParcelableExtra("wearUser").getDeviceId());
    }

    /**
     * The entrance for wearers outside the mainland opens its own form, whose nationality and past illnesses are picked from the
     * server's lists; signed, it binds the watch, which then shows in the family list and on the health tab.
     */
    @Test
    public void aWatchBoundThroughTheAbroadFormShowsInTheFamilyListAndOnTheHealthTab() throws Exception {
        Activity form = abroadForm(new SignedInUser(), "359876543210955");
        // The form's label is the typed id with a fixed prefix.
        assertEquals("设备号：359876543210955", ((TextView) form.findViewById(R.id.Band_Device_Number)).getText().toString());
        form.findViewById(R.id.Band_Rule_country).performClick();
        // Pickers are started for a result, so their intents are read from the for-result queue.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity countries = Robolectric.buildActivity(com.solrato.safe.mvp_view.activity.family.ForeignCountryActivity.class, asked).setup().get();
        RecyclerView rows = countries.findViewById(R.id.foreignCountry_RecyclerView);
        // The test server offers three nationalities, and the third row is picked.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        layout(rows).getChildAt(2).findViewById(R.id.ForeignCountry_Rel).performClick();
        countries.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        assertTrue(countries.isFinishing());
        // The picker's result is handed back by hand with the picker's own code and intent.
        shadowOf(form).receiveResult(asked, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("日本", ((TextView) form.findViewById(R.id.Band_Rule_country)).getText().toString());

        // Past illnesses are picked by their English names.
        form.findViewById(R.id.WearUserInfo_MedicalHistory_Value).performClick();
        asked = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity history = Robolectric.buildActivity(com.solrato.safe.mvp_view.activity.family.MedicalHistoryActivity.class, asked).setup().get();
        RecyclerView illnesses = history.findViewById(R.id.MedicalHistory_RecyclerView);
        // More than two illnesses must load before the second row is picked.
        waitFor(() -> illnesses.getAdapter().getItemCount() > 2);
        // Log lines end with the status, so " -> 200 " proves the foreign illness list was served
        // successfully.
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("wearUser/getForeignMedicalHistory") && l.contains(" -> 200 ")));
        layout(illnesses).getChildAt(1).findViewById(R.id.MedicalHistory_Rel).performClick();
        history.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        assertTrue(history.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        // The form shows the picked illness by its English name.
        assertEquals("Hypertension", ((TextView) form.findViewById(R.id.WearUserInfo_MedicalHistory_Value)).getText().toString());

        // Drains the started-activity queue, which still holds the pickers the form opened, so
        // that the later open(form, ...) takes the agreement page.
        while (shadowOf(form).getNextStartedActivity() != null) {
            // The pickers the form opened.
        }
        // The wearer's details, then the confirmation, the agreement and the signature.
        String[][] typed = {{"李华", String.valueOf(R.id.Band_Rule_Name)}, {"TK1234567", String.valueOf(R.id.Band_Rule_IdCard)},
                {"165", String.valueOf(R.id.Band_Rule_stature)}, {"55", String.valueOf(R.id.Band_Rule_weight)},
                {"13912345678", String.valueOf(R.id.Band_Rule_phoneNumber)}, {"张伟", String.valueOf(R.id.Band_Rule_Exigence_name)},
                {"13800001111", String.valueOf(R.id.Band_Rule_Exigence_Number)}};
        for (String[] field : typed) {
            ((EditText) form.findViewById(Integer.parseInt(field[1]))).setText(field[0]);
        }
        // The gender and date pickers are confirmed with whatever they preselect.
        form.findViewById(R.id.Band_Rule_Sex).performClick();
        dialogWith(R.id.GenderPickerDialog_iv_Confirm).performClick();
        form.findViewById(R.id.Band_Rule_Age).performClick();
        dialogWith(R.id.DatePickerDialog_iv_Confirm).performClick();
        form.findViewById(R.id.Family_Band_Next_Butt).performClick();
        // Confirming the prompt moves on to the service agreement.
        dialogWith(R.id.ConfimPromptDialog_tv_Confim).performClick();
        Activity agreement = open(form, com.solrato.safe.mvp_view.activity.family.ServiceAgreementActivity.class).get();
        // The agreement page registers a JavaScript interface named "Android" on its WebView.
        Object bridge = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.user_agreementebview)).getJavascriptInterface("Android");
        java.lang.reflect.Method showModal = bridge.getClass().getMethod("showModal");
        // The method is public, but its class may not be. setAccessible lets invoke reach it
        // either way.
        showModal.setAccessible(true);
        // Calling showModal as the page's script would moves the flow on to signing.
        showModal.invoke(bridge);
        Activity signing = open(agreement, com.solrato.safe.mvp_view.activity.family.SigningActivity.class).get();
        View pad = signing.findViewById(R.id.sign_signatureview);
        long t = android.os.SystemClock.uptimeMillis();
        // Three touch events at uptime t, t+50 and t+100 ms draw one stroke from (20, 20) to (60,
        // 40), so the pad holds a signature.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 60, 40, 0));
        signing.findViewById(R.id.rel_save_sign).performClick();
        // The binding request must carry the typed id card and emergency contact, and succeed.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("wearUser/addForeignWearUser") && l.contains("idCard=TK1234567")
                && l.contains("contactor=张伟") && l.contains(" -> 200 ")));
        waitFor(() -> shadowOf(signing).peekNextStartedActivity() != null);
        Activity finish = open(signing, FamilyBandFinishActivity.class).get();
        finish.findViewById(R.id.Family_Band_Success_Butt).performClick();
        waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());

        // A fresh family screen fetches the list, which now holds the new wearer with a bound
        // watch.
        FamilyActivity again = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView members = again.findViewById(R.id.Family_RecyclerView_id);
        waitFor(() -> members.getAdapter() != null && layout(members).findViewById(R.id.Have_Band_Rel) != null);
        assertEquals("李华", ((TextView) layout(members).findViewById(R.id.User_Name)).getText().toString());
        // Signed in, as the log in leaves the app.
        com.solrato.safe.SafeApplication.appInForeground = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_health).performClick();
        // The health tab's role text must show the new wearer once the health data loads.
        waitFor(() -> main.findViewById(R.id.Health_Role_Txt) != null && "李华".contentEquals(((TextView) main.findViewById(R.id.Health_Role_Txt)).getText()));
    }

    @Test
    public void theScannedCodeOfAWatchFillsItsIdAndCheckCode() throws Exception {
        Activity check = checkDeviceForDad(new SignedInUser());
        // Both permissions are granted up front, so the scan button starts the scanner without a
        // permission prompt.
        shadowOf(check.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        check.findViewById(R.id.HealthDetail_Share_Img).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(check).getNextStartedActivityForResult();
        // The scan is started with request code 1112, which is how its result is matched.
        assertEquals(1112, scan.requestCode);
        // The stand-in scanner has no camera to read a code with: it answers at once without one.
        ActivityController<com.yzq.zxinglibrary.android.CaptureActivity> scanner =
                Robolectric.buildActivity(com.yzq.zxinglibrary.android.CaptureActivity.class, scan.intent).setup();
        assertTrue(scanner.get().isFinishing());
        EditText deviceId = check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue);
        EditText checkCode = check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue);
        shadowOf(check).receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        // The result of a scanner that read nothing leaves the id field empty.
        assertEquals("", deviceId.getText().toString());

        // A scanner that read the code printed on a watch's box hands back its content.
        shadowOf(check).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://qrcode.vendor.example/bind?IMEI=" + WATCH + "&TOKEN=ab12cd"));
        assertEquals(WATCH, deviceId.getText().toString());
        assertEquals("ab12cd", checkCode.getText().toString());
        // Content from another address leaves the fields as the previous scan filled them.
        shadowOf(check).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://elsewhere.example/x"));
        assertEquals(WATCH, deviceId.getText().toString());
    }

    @Test
    public void aScannedCodeWithItsTokenBeforeItsImeiAsksForTheNumbersByHand() throws Exception {
        Activity check = checkDeviceForDad(new SignedInUser());
        shadowOf(check.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        check.findViewById(R.id.HealthDetail_Share_Img).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(check).getNextStartedActivityForResult();
        shadowOf(check).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://qrcode.vendor.example/bind?TOKEN=ab12cd&IMEI=" + WATCH));
        assertEquals("扫描失败，试试手动输入", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).getText().toString());
    }

    @Test
    public void aWeightOfElevenDigitsOnTheAbroadFormIsTurnedDown() throws Exception {
        Activity form = abroadForm(new SignedInUser(), "359876543210966");

        EditText weight = form.findViewById(R.id.Band_Rule_weight);
        weight.requestFocus();
        // Eleven digits are typed while the weight field has focus.
        weight.setText("55000000000");
        // Moving focus away triggers the weight check and its toast.
        form.findViewById(R.id.Band_Rule_phoneNumber).requestFocus();
        assertEquals("请输入真实体重", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAbroadFormAsksForTheGenderAndBirthDateBeforeItGoesOn() throws Exception {
        Activity form = abroadForm(new SignedInUser(), "359876543210977");
        // The nationality and past illnesses as their pickers hand them back.
        form.findViewById(R.id.Band_Rule_country).performClick();
        // The picker results are handed back directly, without building the picker activities.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CountryId", 3).putExtra("Country", "日本"));
        form.findViewById(R.id.WearUserInfo_MedicalHistory_Value).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("medicalHistory", "Hypertension").putExtra("medicalHistoryId", "2"));
        int[] ids = {R.id.Band_Rule_Name, R.id.Band_Rule_IdCard, R.id.Band_Rule_stature, R.id.Band_Rule_weight,
                R.id.Band_Rule_phoneNumber, R.id.Band_Rule_Exigence_name, R.id.Band_Rule_Exigence_Number};
        String[] typed = {"李华", "TK1234567", "165", "55", "13912345678", "张伟", "13800001111"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(typed[i]);
        }

        // Gender and birth date were never picked, so Next is refused with a toast.
        form.findViewById(R.id.Family_Band_Next_Butt).performClick();
        assertEquals("请补全信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No confirmation prompt opens while details are missing.
        assertNull(dialogWith(R.id.ConfimPromptDialog_tv_Confim));
    }

    /** The view of a shown dialog with that id, or null. */
    private static View dialogWith(int id) {
        // Goes through every dialog shown so far, in order, and returns the first one still
        // showing that contains the id.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.findViewById(id);
            }
        }
        return null;
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measures at an exact width of 1080 and at most 4000 high, then lays out, so rows are
        // bound and findViewById on the list reaches their children. It returns the list for
        // chaining.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Builds the activity that the given one started last (of the given class, if not null). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) throws Exception {
        // Idling first lets any start still posted to the looper reach the queue.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // The class comes from the intent's component. The unchecked cast is checked against
        // expected only when one is given.
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        if (expected != null) {
            assertEquals(expected, screen);
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, next).setup();
        // Runs the posts queued during the new screen's resume.
        idle();
        return c;
    }

    /** Hands a finished activity's result to the one that started it for a result. */
    private static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        // If the caller started nothing for a result, a blank intent stands in, so receiveResult
        // still delivers the finished activity's code and intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started != null ? started.intent : new Intent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses a ten-second real-time deadline. The assertion fails before idling once it has passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier callers declare no checked exceptions, so an interrupt becomes a
                // test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The account's family screen, once the member Dad, added without a watch, shows his row in the list. */
    private static FamilyActivity familyWithDad(SignedInUser user) throws Exception {
        // Adds the member "Dad" with relationship id 1 on the server, without a watch, before the
        // family screen loads.
        user.call("wearUser/addNickName", "nickName", "Dad", "relationshipId", "1");
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        // Waits until the list holds at least one row, laid out with its unbound control.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1 && layout(list).findViewById(R.id.unband_Lin) != null);
        return family;
    }

    /** The watch check page, opened from Dad's row in the family list as a tap on its "add a watch" does. */
    private static Activity checkDeviceForDad(SignedInUser user) throws Exception {
        FamilyActivity family = familyWithDad(user);
        // Taps Dad's unbound control, which starts the device check page.
        layout(family.findViewById(R.id.Family_RecyclerView_id)).findViewById(R.id.unband_Lin).performClick();
        return open(family, AddDeviceCheckDeviceActivity.class).get();
    }

    /** The form for a watch bound abroad, reached from the check page with the watch's id and code typed in and its notice read. */
    private static Activity abroadForm(SignedInUser user, String watch) throws Exception {
        Activity check = checkDeviceForDad(user);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText(watch);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("ab12cd");
        // The entrance for wearers outside the mainland shows a notice before the form.
        check.findViewById(R.id.TextView_NonContinental_entrance).performClick();
        waitFor(() -> dialogWith(R.id.tv_gotIt) != null);
        // Acknowledging the notice starts FamilyBandForeignActivity, which open takes and checks.
        dialogWith(R.id.tv_gotIt).performClick();
        return open(check, com.solrato.safe.mvp_view.activity.family.FamilyBandForeignActivity.class).get();
    }

    /** The page that follows the wearer of WATCH, which another account bound, reached from the check page with its id and code typed in. */
    private static Activity followBoundWatch(Activity check) throws Exception {
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText(WATCH);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("ab12cd");
        // Next checks the typed id on the server. Because WATCH is already bound, the follow page
        // is started.
        check.findViewById(R.id.AddDeviceCheckDeviceActivity_btn_Next).performClick();
        // The start comes after the server answers, so the test waits with peek and leaves the
        // intent for open.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        return open(check, FamilySecondBandActivity.class).get();
    }

}
