package com.solrato.safe.mvp_view.activity.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void idle(int ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }
    static void step(String name, Runnable r) {
        try { r.run(); System.out.println("STEP OK " + name); } catch (Throwable t) { System.out.println("STEP FAIL " + name + " " + t); t.printStackTrace(System.out); }
    }

    @Test
    public void probe() throws Exception {
        TestServer.start();
        SignedInUser u = new SignedInUser();
        String w = u.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "李梅", "nickName", "妈妈").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        System.out.println("INQ " + u.call("diagnose/makeAnAppointmentDiagnose", "wearUserId", w, "managerId", "101", "symptomDescriptions", "头晕头晕头晕头晕头晕", "allergicHistory", "无", "medicalHistory", "无", "takeMedication", "无", "planForPregnancy", "无"));
        u.call("doctor/updateRelationship", "wearUserId", w, "managerId", "102", "status", "4");
        step("andun", () -> {
            Activity a = Robolectric.buildActivity(AndunDoctorActivity.class).setup().get();
            idle(1500);
            RecyclerView list = a.findViewById(R.id.recycler_andunDoctor_familyUser);
            System.out.println("ANDUN rows " + list.getAdapter().getItemCount());
        });
        step("records", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CommunityDoctorServiceRecordActivity.class).putExtra("wearUserId", w).putExtra("UserName", "李梅").putExtra("mCurrentIndex", 1);
            Activity a = Robolectric.buildActivity(CommunityDoctorServiceRecordActivity.class, i).setup().get();
            idle(1500);
            System.out.println("NEXT " + shadowOf(a).getNextStartedActivity());
        });
        step("invitation", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), DoctorinvitationActivity.class).putExtra("wearUserId", w).putExtra("UserName", "李梅").putExtra("nickName", "妈妈").putExtra("doctorCount", 1);
            Activity a = Robolectric.buildActivity(DoctorinvitationActivity.class, i).setup().get();
            idle(1500);
        });
        step("nearby", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), NearbyDoctorActivity.class).putExtra("wearUserId", w).putExtra("mNickName", "妈妈");
            Activity a = Robolectric.buildActivity(NearbyDoctorActivity.class, i).setup().get();
            idle(1500);
        });
        step("hub", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CommunityDoctorActivty.class).putExtra("wearUserId", w).putExtra("UserName", "李梅").putExtra("nickName", "妈妈");
            Activity a = Robolectric.buildActivity(CommunityDoctorActivty.class, i).setup().get();
            idle(1500);
            a.findViewById(R.id.ll_doctor_follow).performClick();
            idle(1500);
        });
        step("detail-letter", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CommunityDoctorDetailActivity.class).putExtra("wearUserId", w).putExtra("managerId", 101).putExtra("doctorName", "王立").putExtra("tag", 1);
            Activity a = Robolectric.buildActivity(CommunityDoctorDetailActivity.class, i).setup().get();
            idle(1500);
            a.findViewById(R.id.rel_tv_privateLetter).performClick();
            idle(1500);
            System.out.println("LETTER " + shadowOf(a).getNextStartedActivity());
            a.findViewById(R.id.rel_makean_appointment).performClick();
            idle(1500);
            System.out.println("APPOINT " + shadowOf(a).getNextStartedActivity());
        });
        step("inquiry-cancel", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity.class).putExtra("diagnoseId", "D1");
            Activity a = Robolectric.buildActivity(com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity.class, i).setup().get();
            idle(1500);
            a.findViewById(R.id.tv_inquiryDetail_cancel).performClick();
            idle(500);
            System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        });
    }
}
