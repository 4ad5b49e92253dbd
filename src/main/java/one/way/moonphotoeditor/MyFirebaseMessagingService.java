/*
 * Receives push messages. Any message with a non-empty data map enqueues one MyWorker run through
 * WorkManager, while notification bodies and new tokens are only logged.
 */
package one.way.moonphotoeditor;

import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage recieved) {
        Log.d("MyFirebaseMsgService", "From: " + recieved.getFrom());

        // Check if message contains a data payload.
        if (recieved.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + recieved.getData());

            OneTimeWorkRequest work =
                    new OneTimeWorkRequest.Builder(MyWorker.class).build();

            // The no-argument getInstance needs WorkManager to be initialized already;
            // beginWith(...).enqueue() schedules the single request.
            WorkManager.getInstance().beginWith(work).enqueue();

        }

        // Check if message contains a notification payload.
        if (recieved.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + recieved.getNotification().getBody());
        }
    }


    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);

    }
}
