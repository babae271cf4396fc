package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrato.safe.testing.HealthSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.help.callback.HealthDetailListener;
import app.help.callback.PrenatalExamListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.PrenatalExaminationBean;

/**
 * The health detail screen's jobs through its presenter against the stand-in server: the page of
 * a wearer's analysis, the location button (position, or the privacy note when the wearer's
 * location is off), the watch's last position on the map screen, and moving a prenatal
 * examination date.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailJobsTest {
    private final Object[] result = new Object[3];

    @Before
    public void signIn() throws Exception {
        HealthSession.signIn();
    }

    @Test
    public void detailOfAWearerGivesItsPage() {
        new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication()).requestHealthDetailByNickName(1001);
        await();

        assertEquals(200, result[0]);
        assertTrue(((HealthDetailBean) result[1]).getHealthDetailUrl().contains("health-detail"));
        assertEquals(1, result[2]);
    }

    @Test
    public void detailOfAnUnknownWearerFails() {
        new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication()).requestHealthDetailByNickName(99);
        await();

        assertEquals(100, result[0]);
        assertNull(result[1]);
    }

    @Test
    public void locationButtonGivesPositionOrPrivacyNote() {
        HealthDetailPresenter presenter = new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication());
        presenter.requestHealthRecord("W1001", "D1001");
        await();
        HealthisOpenCloseLocationBean open = (HealthisOpenCloseLocationBean) result[1];
        assertEquals("1", open.getData().getIsmsign());
        assertEquals("39.908722", open.getData().getLocationObj().getLatitude());

        result[0] = null;
        presenter.requestHealthRecord("W1002", "D1002");
        await();
        HealthisOpenCloseLocationBean closed = (HealthisOpenCloseLocationBean) result[1];
        assertEquals("0", closed.getData().getIsmsign());
        assertTrue(closed.getData().getInfo().contains("隐私"));
        assertNull(closed.getData().getLocationObj());
    }

    @Test
    public void mapScreenGetsTheWatchsLastPosition() {
        new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication()).requestTaskCompletion("D1002");
        await();

        assertEquals(200, result[0]);
        assertEquals("31.230416,121.473701", result[1]);
    }

    @Test
    public void movedExaminationDateIsListed() {
        PrenatalExamListener listener = new PrenatalExamListener() {
            @Override
            public void onPrenatalExamination(PrenatalExaminationBean bean) {
                result[1] = bean;
                result[0] = bean.getCode();
            }

            @Override
            public void onPrenatalExamResult(NotDataResponseBean bean) {
                result[0] = bean.getCode();
            }
        };
        PrenatalExaminationPresenter presenter = new PrenatalExaminationPresenter(listener, RuntimeEnvironment.getApplication());
        presenter.requestReminderUpdate(9, "2027-02-14");
        await();
        assertEquals(100, result[0]);

        result[0] = null;
        presenter.requestReminderUpdate(2, "2027-02-14");
        await();
        assertEquals(200, result[0]);
        result[0] = null;
        presenter.requestReminderList("W1001");
        await();
        PrenatalExaminationBean list = (PrenatalExaminationBean) result[1];
        assertEquals("2027-02-14", list.getData().getScheduleList().get(1).getReminderDateStr());
        assertEquals("2027-01-10", list.getData().getScheduleList().get(0).getReminderDateStr());
    }

    private HealthDetailListener listener() {
        return new HealthDetailListener() {
            @Override
            public void onHealthDetail(int code, String error, HealthDetailBean bean, int isConcat, String aboutIllness,
                                       String aboutOrgan, int expressEdition, int history) {
                result[1] = bean;
                result[2] = expressEdition;
                result[0] = code;
            }

            @Override
            public void onHealthOperation(int code, String error, String latitude, String longitude, String time) {
                result[1] = latitude + "," + longitude;
                result[0] = code;
            }

            @Override
            public void onHealthLocationSwitch(HealthisOpenCloseLocationBean bean) {
                result[1] = bean;
                result[0] = bean.getCode();
            }

            @Override
            public void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean bean) {
            }

            @Override
            public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean) {
            }

            @Override
            public void onCompleteTaskCreditUpdate(CompleteTaskEarnCreditCallbackBean bean) {
            }
        };
    }

    /** Runs the main looper until the callback has set result[0] (10 s at most). */
    private void await() {
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer from the presenter", result[0]);
    }
}
