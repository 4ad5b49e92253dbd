package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import one.way.moonphotoeditor.MyFirebaseMessagingService;
import one.way.moonphotoeditor.MyWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: a push data message enqueues MyWorker through WorkManager, and the worker runs. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Context context;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private List<WorkInfo> workerRuns() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
    }

    @Test
    public void dataMessageRunsTheWorker() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("station", "Harbour Lights Radio").build());

        List<WorkInfo> runs = workerRuns();
        assertEquals(1, runs.size());
        assertEquals(WorkInfo.State.SUCCEEDED, runs.get(0).getState());
    }

    @Test
    public void messageWithoutDataEnqueuesNothing() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").build());

        assertTrue(workerRuns().isEmpty());
    }
}
