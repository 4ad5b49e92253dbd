/*
 * Feeds Firebase messages straight into the messaging service's onMessageReceived. It then checks,
 * through WorkManager work tagged with MyWorker's class name, whether the worker was enqueued and
 * ran.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import one.way.moonphotoeditor.MyFirebaseMessagingService;
import one.way.moonphotoeditor.MyWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A push data message enqueues MyWorker through the WorkManager the app set up at its
 * start, and the worker runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Removes finished work left by earlier tests, so the count below sees only this test's
        // run.
        WorkManager.getInstance().pruneWork().getResult().get();
    }

    /**
     * Wraps the future's checked exceptions in AssertionError so the lookup can be called inside a
     * lambda.
     */
    private static List<WorkInfo> workerRuns() {
        try {
            return WorkManager.getInstance().getWorkInfosByTag(MyWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void dataMessageRunsTheWorker() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("station", "Harbour Lights Radio").build());

        // The worker runs on WorkManager's own threads.
        RadioScreens.waitUntil(() -> workerRuns().stream().anyMatch(run -> run.getState() == WorkInfo.State.SUCCEEDED));
        // One message enqueues exactly one run.
        assertEquals(1, workerRuns().size());
    }

    @Test
    public void messageWithoutDataEnqueuesNothing() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").build());

        // A message with no data leaves the tagged work list empty.
        assertTrue(workerRuns().isEmpty());
    }
}
