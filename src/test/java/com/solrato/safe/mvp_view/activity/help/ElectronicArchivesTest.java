/*
 * Exercises the archive screen and the screens it leads to against the test server, building each
 * activity with Robolectric from the intent the previous screen recorded. Shared helpers carry the
 * flow. archivesIntent supplies the wearer extras, and shownList and row wait for list rows and
 * lay them out. identifiedSheet writes a small JPEG and runs ResultActivity's identify step to get
 * the editor intent that recognition leads to, and uploadSheet fills in and submits that editor.
 * Tests that need the archive to reload pause and stop its controller, do the work on other
 * screens, then restart it. Requests run off the main thread, so every check goes through waitFor.
 */
package com.solrato.safe.mvp_view.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothDeviceActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * A wearer's electronic archives, opened as the health home's archive button opens them: the
 * categories and their lists, a subject's statistics page, choosing the assay types of an
 * identified lab sheet (with the type search), uploading, editing and deleting a sheet, saving an
 * identified image report, and the pregnancy version's archive list.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicArchivesTest {
    /**
     * JUnit builds a new instance for each test, so each test files its records under its own
     * wearer id and counts from one test do not leak into another.
     */
    private final String wearUserId = "W" + System.nanoTime();
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        // Signed in before each test; tests call the server directly through this user, and the
        // pregnancy test checks that the screen's request carries its token.
        user = new SignedInUser();
    }

    @Test
    public void eachCategoryShowsItsSubjects() throws Exception {
        ElectronicArchivesActivity screen = openArchives();
        GridView titles = screen.findViewById(R.id.gv_testsheet_title);
        // openArchives has already waited for the first category's lab list of 4 rows. The title
        // starts with the nickName extra that archivesIntent supplies.
        assertEquals(3, titles.getAdapter().getCount());
        assertEquals("爸爸的电子化验单", screen.centerTitleText.getText().toString());

        // performItemClick with a null view and position 1 switches to the second category; its
        // list must become shown while the lab list is hidden.
        titles.performItemClick(null, 1, 1);
        RecyclerView images = shownList(screen, R.id.imagere_recyclerview, 3);
        assertEquals("B超", name(images, 0));
        assertFalse(screen.findViewById(R.id.laboratory_recyclerview).isShown());

        // The third category shows its own list and hides the second's, so only one list is shown
        // at a time.
        titles.performItemClick(null, 2, 2);
        RecyclerView pregnancy = shownList(screen, R.id.pregnant_recyclerview, 3);
        assertEquals("NT检查", name(pregnancy, 0));
        assertFalse(images.isShown());
    }

    @Test
    public void aLabSubjectOpensItsStatisticsOrTheEmptyPage() throws Exception {
        // Saves one record for subject 101 directly on the server, so the first lab row counts 1
        // while the second row, with nothing saved, counts 0.
        user.call("health/saveErecordInfo", "erecordId", "R" + System.nanoTime(), "wearUserId", wearUserId, "subjectId", "101",
                "imgurl", "", "erecordData", "{}");
        ElectronicArchivesActivity screen = openArchives();
        RecyclerView lab = screen.findViewById(R.id.laboratory_recyclerview);
        assertEquals("血常规", name(lab, 0));
        assertEquals("1", ((TextView) row(lab, 0).findViewById(R.id.tv_labitem_number)).getText().toString());
        assertEquals("0", ((TextView) row(lab, 1).findViewById(R.id.tv_labitem_number)).getText().toString());

        // A subject that has records opens the statistics web page for this wearer and subject,
        // with the title built from the subject's name.
        row(lab, 0).findViewById(R.id.lin_laboratory).performClick();
        LaboratoryStatisticsActivity stats = Robolectric.buildActivity(LaboratoryStatisticsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        String page = shadowOf((WebView) stats.findViewById(R.id.lab_statistics_webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("#/archives-statistics?wearUserId=" + wearUserId + "&erecordSubject=101"));
        assertEquals(View.VISIBLE, stats.rightOneText.getVisibility());
        assertEquals("血常规统计", stats.centerTitleText.getText().toString());

        // A subject with no records starts the statistics activity on the empty page instead.
        row(lab, 1).findViewById(R.id.lin_laboratory).performClick();
        Intent empty = shadowOf(screen).getNextStartedActivity();
        assertTrue(empty.getStringExtra("url").endsWith("#/archives-empty"));
        // The default passed here is true, so the assertion holds only when the extra is present
        // and false.
        assertFalse(empty.getBooleanExtra("showviewall", true));
    }

    @Test
    public void theUploadRequirementsOfTheStatisticsLeadToTheAlbum() throws Exception {
        ElectronicArchivesActivity screen = openArchives();
        row(screen.findViewById(R.id.laboratory_recyclerview), 0).findViewById(R.id.lin_laboratory).performClick();
        LaboratoryStatisticsActivity stats = Robolectric.buildActivity(LaboratoryStatisticsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The upload tap first shows the identification-requirements dialog; its acknowledge
        // button dismisses it and opens the upload popup.
        stats.findViewById(R.id.ll_statistics_upload).performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof solrato.view.dialog.UploadReportDialog && prompt.isShowing());
        assertEquals("化验单上传识别要求", ((TextView) prompt.findViewById(R.id.ConfimPromptDialog_tv_IconTitle)).getText().toString());

        prompt.findViewById(R.id.ll_user_know).performClick();
        assertFalse(prompt.isShowing());
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Granted before tapping Album, so the tap is not held up by a permission request and goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        popup.getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(stats).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The picker is started for a result under this request code, which the statistics page
        // must then receive with the picked image.
        assertEquals(1004, album.requestCode);
    }

    @Test
    public void givingUpASheetThatWasNotIdentifiedClosesTheStatisticsPage() throws Exception {
        ElectronicArchivesActivity screen = openArchives();
        row(screen.findViewById(R.id.laboratory_recyclerview), 0).findViewById(R.id.lin_laboratory).performClick();
        ActivityController<LaboratoryStatisticsActivity> stats = Robolectric.buildActivity(LaboratoryStatisticsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        // Paused and stopped so that the statistics page sits under the result and failure
        // screens, as it does in the back stack.
        stats.pause().stop();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blurred" + System.nanoTime() + ".jpg");
        // The file holds plain text rather than image data, so identification cannot read a sheet
        // and the failure screen starts.
        Files.write(photo.toPath(), "no sheet to read".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("cid", 1).putExtra("image", photo.getAbsolutePath())
                .putExtra("userName", "张三").putExtra("erecordSubjectId", 101);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, start).setup().get();
        result.findViewById(R.id.resultReportImg_btn_identify).performClick();
        // A one-element array lets the lambda keep the intent it found, because locals captured by
        // a lambda must be effectively final.
        Intent[] failed = new Intent[1];
        waitFor(() -> (failed[0] = shadowOf(result).getNextStartedActivity()) != null);
        ElectronicPhotoIdentifyFailActivity fail = Robolectric.buildActivity(ElectronicPhotoIdentifyFailActivity.class, failed[0]).setup().get();
        fail.findViewById(R.id.tv_identifyFail_giveUp).performClick();
        assertTrue(fail.isFinishing());

        // Bringing the page back through restart, start and resume must make it finish itself once
        // the sheet has been given up.
        stats.restart().start().resume();
        assertTrue(stats.get().isFinishing());
    }

    @Test
    public void assayTypesChosenThroughTheSearchReachTheSheet() throws Exception {
        ElectronicArchivesIdentifySuccessActivity editor = Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class,
                identifiedSheet(1, 101)).setup().get();
        TextView category = editor.findViewById(R.id.tv_electron_category);
        assertEquals("血常规", category.getText().toString());

        editor.findViewById(R.id.rel_electron_category).performClick();
        ChoiceTypeofassayActivity chooser = Robolectric.buildActivity(ChoiceTypeofassayActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        RecyclerView types = chooser.findViewById(R.id.rv_electron_choice);
        // The chooser loads its four types asynchronously and counts the sheet's one type as
        // already chosen.
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        assertEquals("已选择：1类", ((TextView) chooser.findViewById(R.id.relectron_have)).getText().toString());

        chooser.findViewById(R.id.rel_electronic_tosearch).performClick();
        ChoiceTypeofassaySearchActivity search = Robolectric.buildActivity(ChoiceTypeofassaySearchActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.rv_electron_choicetype);
        ((EditText) search.findViewById(R.id.et_electron_search)).setText("肝");
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.rel_choice_select).performClick();
        assertEquals("已选择：2类", ((TextView) search.findViewById(R.id.relectron_havechosen)).getText().toString());
        search.findViewById(R.id.rel_relectron_determine).performClick();

        // The editor joins the type names with '+' in an order the test does not fix, so the names
        // are compared as sets. The regex escapes '+', and Set.of would throw if a name appeared
        // twice.
        assertEquals(Set.of("血常规", "肝功能"), Set.of(category.getText().toString().split("\\+")));
        // Confirming also sends the dropdown-identify request, which must carry an item of the
        // added type and this wearer.
        waitFor(() -> TestServer.log().stream().anyMatch(line -> line.contains("health/selectDropDownListIdentify")
                && line.contains("谷丙转氨酶") && line.contains(wearUserId)));
    }

    @Test
    public void confirmingTheSearchWithoutAChangeKeepsTheSheetsTypes() throws Exception {
        ElectronicArchivesIdentifySuccessActivity editor = Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class,
                identifiedSheet(1, 101)).setup().get();
        TextView category = editor.findViewById(R.id.tv_electron_category);
        editor.findViewById(R.id.rel_electron_category).performClick();
        ChoiceTypeofassayActivity chooser = Robolectric.buildActivity(ChoiceTypeofassayActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        RecyclerView types = chooser.findViewById(R.id.rv_electron_choice);
        waitFor(() -> types.getAdapter().getItemCount() == 4);

        chooser.findViewById(R.id.rel_electronic_tosearch).performClick();
        ChoiceTypeofassaySearchActivity search = Robolectric.buildActivity(ChoiceTypeofassaySearchActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        assertEquals("已选择：1类", ((TextView) search.findViewById(R.id.relectron_havechosen)).getText().toString());
        // Confirming the search without any selection must return the editor's category unchanged.
        search.findViewById(R.id.rel_relectron_determine).performClick();

        assertEquals("血常规", category.getText().toString());
    }

    @Test
    public void anUploadedSheetIsCountedThenEditedAndDeleted() throws Exception {
        // The controller is kept so the archive can be stopped during the upload and restarted to
        // reload its counts.
        ActivityController<ElectronicArchivesActivity> archives = Robolectric.buildActivity(ElectronicArchivesActivity.class, archivesIntent()).setup();
        RecyclerView lab = shownList(archives.get(), R.id.laboratory_recyclerview, 4);
        ((GridView) archives.get().findViewById(R.id.gv_testsheet_title)).performItemClick(null, 0, 0);
        archives.pause().stop();
        Intent identified = identifiedSheet(1, 101);
        uploadSheet(identified);
        archives.restart().start().resume();
        // lab is the same RecyclerView instance, refilled by the reload, so its first row's count
        // changes from 0 to 1.
        waitFor(() -> "1".equals(((TextView) row(lab, 0).findViewById(R.id.tv_labitem_number)).getText().toString()));

        // The "view all" page's edit button (MyUserHelpWebView.editReport) opens the saved sheet.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ElectronicArchivesIdentifySuccessActivity.class)
                .putExtra("reportId", identified.getStringExtra("seterecordId")).putExtra("wearUserId", wearUserId)
                .putExtra("erecordSubject", 101).putExtra("cid", 1);
        ElectronicArchivesIdentifySuccessActivity saved = Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class, edit).setup().get();
        EditText hospital = saved.findViewById(R.id.ed_electron_doctorname);
        // The hospital field fills in only after the saved sheet's request returns.
        waitFor(() -> "市第一医院".equals(hospital.getText().toString()));
        assertEquals("血常规", ((TextView) saved.findViewById(R.id.tv_electron_category)).getText().toString());

        saved.findViewById(R.id.rel_relectron_delete).performClick();
        // Deletion happens only after the confirm dialog's confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // Polls the server until the first subject listed under category 1 for this wearer counts
        // 0 again.
        waitFor(() -> user.call("health/archives/getSubjectByClassifyId", "cid", "1", "wearUserId", wearUserId)
                .getAsJsonObject("data").getAsJsonArray("archivesbo").get(0).getAsJsonObject().get("count").getAsInt() == 0);
    }

    @Test
    public void aSheetUploadedFromTheFirstShownListKeepsThatListShown() throws Exception {
        ActivityController<ElectronicArchivesActivity> archives = Robolectric.buildActivity(ElectronicArchivesActivity.class, archivesIntent()).setup();
        RecyclerView lab = shownList(archives.get(), R.id.laboratory_recyclerview, 4);
        archives.pause().stop();
        uploadSheet(identifiedSheet(1, 101));
        archives.restart().start().resume();
        // The reload must leave the lab list shown as well as update its count.
        waitFor(() -> lab.isShown() && "1".equals(((TextView) row(lab, 0).findViewById(R.id.tv_labitem_number)).getText().toString()));
    }

    /** The identified sheet's editor filled in and uploaded, as the user does after a sheet is recognised. */
    private void uploadSheet(Intent identified) throws Exception {
        // The hospital, sample type, report date and time are filled in before upload. The editor
        // finishes itself once the upload is accepted, which is what the method-reference
        // condition waits for.
        ElectronicArchivesIdentifySuccessActivity editor = Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class,
                identified).setup().get();
        ((EditText) editor.findViewById(R.id.ed_electron_doctorname)).setText("市第一医院");
        ((EditText) editor.findViewById(R.id.ed_electron_type)).setText("静脉血");
        ((TextView) editor.findViewById(R.id.tv_relectron_presentationleft)).setText("2026-12-01");
        ((TextView) editor.findViewById(R.id.tv_relectron_presentationright)).setText("09:30");
        editor.findViewById(R.id.rel_relectron_uploadresults).performClick();
        waitFor(editor::isFinishing);
    }

    @Test
    public void anIdentifiedImageReportIsSavedUnderItsSubject() throws Exception {
        ActivityController<ElectronicArchivesActivity> archives = Robolectric.buildActivity(ElectronicArchivesActivity.class, archivesIntent()).setup();
        // Waits for the initial lab list before switching to the imaging category.
        shownList(archives.get(), R.id.laboratory_recyclerview, 4);
        ((GridView) archives.get().findViewById(R.id.gv_testsheet_title)).performItemClick(null, 1, 1);
        RecyclerView images = shownList(archives.get(), R.id.imagere_recyclerview, 3);
        archives.pause().stop();
        Intent identified = identifiedSheet(2, 201);
        // Category 2 with subject 201 leads to the image-report editor rather than the lab-sheet
        // editor, with the report type prefilled.
        assertEquals(ImageReportSuccessActivity.class.getName(), identified.getComponent().getClassName());
        ImageReportSuccessActivity report = Robolectric.buildActivity(ImageReportSuccessActivity.class, identified).setup().get();
        assertEquals("B超", ((EditText) report.findViewById(R.id.ed_imagereport_type)).getText().toString());
        ((EditText) report.findViewById(R.id.ed_imagereport_title)).setText("腹部B超");
        ((EditText) report.findViewById(R.id.ed_imagereport_inputtitle)).setText("超声所见");
        ((EditText) report.findViewById(R.id.ed_imagereport_describe)).setText("肝胆胰脾未见异常");
        ((EditText) report.findViewById(R.id.ed_imagereport_inputtitletwo)).setText("超声提示");
        ((EditText) report.findViewById(R.id.ed_imagereport_describetwo)).setText("未见明显异常");
        ((TextView) report.findViewById(R.id.tv_imagereport_checktimeleft)).setText("2026-12-01");
        ((TextView) report.findViewById(R.id.tv_imagereport_checktimeright)).setText("10:00");
        // Two title-and-description pairs, a title and a check time are filled in before upload;
        // the editor finishes itself once the server accepts.
        report.findViewById(R.id.rel_imagereport_upload).performClick();
        waitFor(report::isFinishing);
        archives.restart().start().resume();
        // The restarted archive reloads with the imaging tab still selected, so the first imaging
        // row counts the saved report.
        waitFor(() -> "1".equals(((TextView) row(images, 0).findViewById(R.id.tv_labitem_number)).getText().toString()));
    }

    @Test
    public void anImagingSubjectOpensItsReportPageWhoseAlbumUploadReachesTheResultScreen() throws Exception {
        ElectronicArchivesActivity screen = openArchives();
        ((GridView) screen.findViewById(R.id.gv_testsheet_title)).performItemClick(null, 1, 1);
        RecyclerView images = shownList(screen, R.id.imagere_recyclerview, 3);
        row(images, 0).findViewById(R.id.lin_laboratory).performClick();
        ImageReportDetailsActivity details = Robolectric.buildActivity(ImageReportDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        String page = shadowOf((WebView) details.findViewById(R.id.lab_imagereport_webview)).getLastLoadedUrl();
        // The details page loads a web page addressed by the wearer, subject 201 and type=1.
        assertTrue(page, page.endsWith("?wearUserId=" + wearUserId + "&subjectId=201&type=1"));
        assertEquals("B超影像报告", details.centerTitleText.getText().toString());

        details.findViewById(R.id.ll_imagereport_puload).performClick();
        // The same requirements dialog and upload popup as on the statistics page lead to the
        // album.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_user_know).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        // Once the album pick is answered through HealthSession.pickAndClipFromAlbum, the result
        // screen must start carrying the category and subject. The extras are read with a default
        // of 0, so missing extras fail the assertions.
        HealthSession.pickAndClipFromAlbum(details);
        Intent result = shadowOf(details).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("cid", 0));
        assertEquals(201, result.getIntExtra("erecordSubjectId", 0));
    }

    @Test
    public void pregnancyArchivesOpenSheetsAndImageReportsApart() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ElectronicArchivesPregnantActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("userName", "李四").putExtra("nickName", "妈妈")
                .putExtra("pregnantStatus", 2).putExtra("mOldStatus", 1);
        // The pregnancy archive takes its state from the pregnantStatus and mOldStatus extras and
        // loads three rows.
        ElectronicArchivesPregnantActivity screen = Robolectric.buildActivity(ElectronicArchivesPregnantActivity.class, start).setup().get();
        RecyclerView list = screen.findViewById(R.id.laboratory_pregnant_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("NT检查", ((TextView) row(list, 0).findViewById(R.id.tv_labitem_preg_name)).getText().toString());

        // The first row, subject 301, is an imaging subject and opens the report details page.
        row(list, 0).findViewById(R.id.lin_laboratory_preg).performClick();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageReportDetailsActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(301, image.getIntExtra("erecordSubject", 0));
        // The second row is a lab subject with nothing saved, so it opens the statistics activity
        // on the empty page.
        row(list, 1).findViewById(R.id.lin_laboratory_preg).performClick();
        Intent sheet = shadowOf(screen).getNextStartedActivity();
        assertEquals(LaboratoryStatisticsActivity.class.getName(), sheet.getComponent().getClassName());
        assertTrue(sheet.getStringExtra("url").endsWith("#/archives-empty"));
    }

    /** A wearer given the urine analyser's goods by a redeem code (the pay service confirms nothing) manages the analyser from the archive's bar. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theUrineAnalyserGivenByARedeemCodeIsReachedFromTheArchive() throws Exception {
        // Binds a new wearer to a fresh device id and reads the wearer id from the reply's
        // checkDevice object.
        String wearer = user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "赵兰", "nickName", "奶奶", "gender", "2")
                .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        Intent start = archivesIntent().putExtra("wearUserId", wearer);
        ElectronicArchivesActivity before = Robolectric.buildActivity(ElectronicArchivesActivity.class, start).setup().get();
        // Before any purchase, the analyser entrance offers to buy.
        waitFor(() -> "立即购买".equals(((TextView) before.findViewById(R.id.tv_urineAnalysis)).getText().toString()));

        // The redeem code is sent as cdkey to the pay service, which must answer code 200.
        assertEquals(200, user.call("store/payService", "goodsId", "I2021001", "wearUserId", wearer, "cdkey", "URINE00001", "goodsType", "1",
                "number", "1").get("code").getAsInt());
        // A new screen is built instead of reusing the first, so the archive loads the wearer's
        // goods again and the entrance switches to device management.
        ElectronicArchivesActivity screen = Robolectric.buildActivity(ElectronicArchivesActivity.class, start).setup().get();
        TextView entrance = screen.findViewById(R.id.tv_urineAnalysis);
        waitFor(() -> "设备管理".equals(entrance.getText().toString()));
        Frames.draw(screen, "urine-entrance");
        assertTrue(entrance.isShown());
        entrance.performClick();
        BluetoothDeviceActivity devices = Robolectric.buildActivity(BluetoothDeviceActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView wearers = devices.findViewById(R.id.bluetooth_eecyclerview_id);
        // Device management lists this one wearer, and the log shows the urine-device request
        // carrying the wearer's username.
        waitFor(() -> wearers.getAdapter() != null && wearers.getAdapter().getItemCount() == 1);
        Frames.draw(devices, "urine-devices");
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("urinalysis/getUrineDeviceList") && l.contains("赵兰")));
    }

    /** The archive screen as the health home's archive button opens it for the wearer of the shown card. */
    private ElectronicArchivesActivity openArchives() throws Exception {
        // Returns only after the default first category's lab list is shown with its 4 rows.
        ElectronicArchivesActivity screen = Robolectric.buildActivity(ElectronicArchivesActivity.class, archivesIntent()).setup().get();
        shownList(screen, R.id.laboratory_recyclerview, 4);
        return screen;
    }

    @Test
    public void thePregnancyVersionAsksForThePregnancyCategories() throws Exception {
        // With isPregnantVersion set, the screen must request the pregnancy categories, and the
        // request must carry this user's token.
        Robolectric.buildActivity(ElectronicArchivesActivity.class, archivesIntent().putExtra("isPregnantVersion", true)).setup();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("pregnant/archives/classify") && l.contains("token=" + user.token)));
    }

    private Intent archivesIntent() {
        // Callers may add extras or override one, as the urine test does with wearUserId, because
        // putExtra with an existing key replaces its value.
        return new Intent(RuntimeEnvironment.getApplication(), ElectronicArchivesActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("userName", "张三").putExtra("nickName", "爸爸");
    }

    /** The list of the shown tab, once it holds the count of rows. */
    private static RecyclerView shownList(ElectronicArchivesActivity screen, int id, int rows) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        // The condition short-circuits while the view is missing. It counts only a list that is
        // shown with exactly the given number of rows, so a hidden tab's list never satisfies it.
        waitFor(() -> (list[0] = screen.findViewById(id)) != null && list[0].isShown() && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    /** The editor (of a lab sheet or an image report) as identifying a photographed sheet of the category's subject opens it. */
    private Intent identifiedSheet(int cid, int subjectId) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×6 RGB image encoded as JPEG gives the identify step real image bytes. The
        // clock-based file name keeps each call's file separate.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sheet" + System.nanoTime() + ".jpg");
        Files.write(image.toPath(), jpeg.toByteArray());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("wearUserId", wearUserId).putExtra("cid", cid).putExtra("image", image.getAbsolutePath())
                .putExtra("userName", "张三").putExtra("erecordSubjectId", subjectId);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, start).setup().get();
        result.findViewById(R.id.resultReportImg_btn_identify).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(result).getNextStartedActivity()) != null);
        // The intent is returned unbuilt so callers can check its target or read its extras before
        // building the editor.
        return next[0];
    }

    private static View row(RecyclerView list, int position) {
        // Idles the main looper so pending adapter updates and layout run first; a row with no
        // view holder at that position makes this call throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_labitem_name)).getText().toString();
    }

    /**
     * Unlike BooleanSupplier, a condition may throw checked exceptions, which lets it call the
     * server directly.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(Condition condition) throws Exception {
        // Sets a 10-second real-time deadline. Each round idles the main looper, checks the
        // condition, then sleeps 20 ms, so the condition is always checked at least once and the
        // test fails with "timed out" only after the deadline has passed.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure instead of continuing the loop.
                throw new AssertionError(e);
            }
        }
    }
}
