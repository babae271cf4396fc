/*
 * Every callback of both presenters appends an entry to answers, so await(n) waits for the n-th
 * answer in arrival order. The first test loads the task centre, checks in twice and reloads, then
 * compares the day count, the today flag and the credits. The second test checks in, then lists,
 * marks read, deletes, submits advice twice and clears message type 1, reloading the list after
 * each step.
 */
package app.account.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrato.safe.testing.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.callback.personal.MyTaskCenterCallback;
import app.callback.personal.SystemMessageCallback;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;

/**
 * The task centre's daily check-in (points once a day, the day count shown) and the messages it
 * leaves the user: listed, marked read, deleted one by one and cleared by type. Through the
 * presenters the task-centre and message screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterAndMessagesTest {
    /**
     * Each entry is a status code, then a message text or a marker string, and for loads the
     * loaded data third.
     */
    private final List<Object[]> answers = new ArrayList<>();
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser();
    }

    @Test
    public void checkInOncePerDayAddsPoints() throws Exception {
        TaskCenterPresenter presenter = new TaskCenterPresenter(RuntimeEnvironment.getApplication(), new MyTaskCenterCallback() {
            @Override
            public void onTaskCenterLoaded(int statusCode, String messageInfo, MyTastCenterCallbackBean bean) {
                answers.add(new Object[]{statusCode, messageInfo, bean});
            }

            @Override
            public void onTaskCenterError(int statusCode, String messageInfo) {
                answers.add(new Object[]{statusCode, messageInfo});
            }
        });
        presenter.loadTaskCenter();
        // Before any check-in there are 0 days and no check-in today, and the first-use task at
        // index 3 is the feedback task.
        MyTastCenterCallbackBean before = (MyTastCenterCallbackBean) await(1)[2];
        assertEquals(0, before.getData().getSignInDays());
        assertEquals(0, before.getData().getIsSignToday());
        assertEquals("first_feedback", before.getData().getFirstUseTask().get(3).getTaskId());

        // loadCustomer performs the check-in. The first call's message must report 5 points and
        // one day; the second call must report that today is already done.
        presenter.loadCustomer();
        assertEquals("签到成功，获得5积分，已经连续签到1天", await(2)[1]);
        presenter.loadCustomer();
        assertEquals("今日已签到", await(3)[1]);
        presenter.loadTaskCenter();
        MyTastCenterCallbackBean after = (MyTastCenterCallbackBean) await(4)[2];
        assertEquals(1, after.getData().getSignInDays());
        assertEquals(1, after.getData().getIsSignToday());
        // Credits come as strings. They must rise by exactly 5, which shows the second check-in
        // added nothing.
        assertEquals(Integer.parseInt(before.getData().getCredits()) + 5, Integer.parseInt(after.getData().getCredits()));
    }

    @Test
    public void messagesAreReadDeletedAndCleared() throws Exception {
        TaskCenterPresenter tasks = new TaskCenterPresenter(RuntimeEnvironment.getApplication(), new MyTaskCenterCallback() {
            @Override
            public void onTaskCenterLoaded(int statusCode, String messageInfo, MyTastCenterCallbackBean bean) {
            }

            @Override
            public void onTaskCenterError(int statusCode, String messageInfo) {
                answers.add(new Object[]{statusCode, messageInfo});
            }
        });
        // Checks in first; await(1) takes that answer, so this presenter's answers start at 2.
        tasks.loadCustomer();
        await(1);
        SystemMessagePresenter presenter = new SystemMessagePresenter(RuntimeEnvironment.getApplication(), new SystemMessageCallback() {
            @Override
            public void onMessageTypesLoaded(int statusCode, String messageInfo, ArrayList<SystemMessageTypeBean> messageTypes) {
                answers.add(new Object[]{statusCode, messageInfo, messageTypes});
            }

            @Override
            public void onMessageInfoListLoaded(int statusCode, String messageInfo, SystemMessageInfoListCallbackBean list) {
                answers.add(new Object[]{statusCode, messageInfo, list});
            }

            @Override
            public void onErrorReceived(int statusCode, String messageInfo) {
                // Only this callback records "read", which is how markRead's answer is recognised.
                answers.add(new Object[]{statusCode, "read"});
            }

            @Override
            public void onDeleteMessageResult(int statusCode, String messageInfo) {
                answers.add(new Object[]{statusCode, "deleted"});
            }

            @Override
            public void onDeleteDoctorChatResult(int statusCode, String messageInfo) {
            }

            @Override
            public void onClearMessagesResult(int statusCode, String messageInfo) {
                answers.add(new Object[]{statusCode, "cleared"});
            }
        });

        presenter.requestMessageTypes();
        @SuppressWarnings("unchecked")
        List<SystemMessageTypeBean> types = (List<SystemMessageTypeBean>) await(2)[2];
        // The first message type must hold exactly one message.
        assertEquals(1, types.get(0).getMsgCount());
        presenter.loadMessageList(1, 1);
        SystemMessageInfoListCallbackBean.DataBean.ResultBean message = page(3).get(0);
        assertEquals(0, message.getIsRead());

        // The reload must show isRead 1 for the message with id "1".
        presenter.markRead("1");
        assertEquals("read", await(4)[1]);
        presenter.loadMessageList(1, 1);
        assertEquals(1, page(5).get(0).getIsRead());
        presenter.deleteMessage(message.getUuid());
        assertEquals("deleted", await(6)[1]);
        presenter.loadMessageList(1, 1);
        assertEquals(0, page(7).size());

        user.call("user/submitAdvice", "advice", "很好用", "file", "");
        user.call("user/submitAdvice", "advice", "还不错", "file", "");
        // Clearing type "1" must answer 200 and leave the list empty, even after the two advice
        // submissions.
        presenter.clearMessages("1");
        assertEquals(200, await(8)[0]);
        presenter.loadMessageList(1, 1);
        assertEquals(0, page(9).size());
    }

    /**
     * Waits for the n-th answer and takes the result list from its third element.
     */
    private List<SystemMessageInfoListCallbackBean.DataBean.ResultBean> page(int n) throws InterruptedException {
        return ((SystemMessageInfoListCallbackBean) await(n)[2]).getData().getResult();
    }

    /** Runs the main looper until the n-th answer has come (10 s at most) and returns it. */
    private Object[] await(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (answers.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with the answer number when fewer than n answers came. The size check keeps get
        // from throwing before the assertion can report.
        assertNotNull("no answer " + n, answers.size() >= n ? answers.get(n - 1) : null);
        return answers.get(n - 1);
    }
}
