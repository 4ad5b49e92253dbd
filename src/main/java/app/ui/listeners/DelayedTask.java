package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

import q7.A_2;
import q7.B_2;
import q7.s_2;
import q7.z;

/**
 * Runnable picked by kind. 0 is the 30-minute sleep timer, 1 refreshes a stored Firebase
 * Installations entry, 2 passes the payload on, and any other kind syncs FirebaseMessaging proxy
 * settings.
 */
public final class DelayedTask implements Runnable {
  public final int kind;
  public final Object payload;

  public DelayedTask(Object obj, int i) {
    this.kind = i;
    this.payload = obj;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          int position = PlaySongActivity.songPosition;
          PlaySongActivity playSongActivity = (PlaySongActivity) this.payload;
          try {
            // 1800000 ms is 30 minutes. The thread blocks the whole time and checks timerTwo only
            // on waking, so clearing the flag cancels the timer without an interrupt.
            Thread.sleep(1800000L);
            if (playSongActivity.timerTwo) {
              playSongActivity.finish();
            }
            return;
          } catch (InterruptedException e) {
            e.printStackTrace();
            return;
          }
        }
      case 1:
        {
          k7.d_2 installations = (k7.d_2) this.payload;
          installations.getClass();
          // The entry is read under the static lock plus the lock object from k7.b_2.a. That lock
          // object is released in finally even if the read throws, and when it is null only the
          // static lock applies.
          Object lock = k7.d_2.m;
          m7.a_2 previous;
          synchronized (lock) {
            C6.e app = installations.a_5;
            app.a();
            k7.b_2 processLock = k7.b_2.a(app.a);
            try {
              previous = installations.c.c();
            } finally {
              if (processLock != null) {
                processLock.b();
              }
            }
          }
          m7.a_2 updated;
          try {
            // REGISTER_ERROR and UNREGISTERED entries go through f. Any other entry is refreshed
            // through c only when installations.d.a accepts it; otherwise the task ends and
            // nothing is written.
            if (previous.f() == m7.c_2.a_2.REGISTER_ERROR
                || previous.f() == m7.c_2.a_2.UNREGISTERED) {
              updated = installations.f(previous);
            } else {
              if (!installations.d.a(previous)) {
                return;
              }
              updated = installations.c(previous);
            }
          } catch (k7.f_2 e) {
            installations.g(e);
            return;
          }
          // The result is written back under the same two locks as the read.
          synchronized (lock) {
            C6.e app = installations.a_5;
            app.a();
            k7.b_2 processLock = k7.b_2.a(app.a);
            try {
              installations.c.b(updated);
            } finally {
              if (processLock != null) {
                processLock.b();
              }
            }
          }
          // Listeners run only when the id string differs between previous and updated, and only
          // while the installations monitor is held.
          synchronized (installations) {
            if (installations.k_2.size() != 0 && !TextUtils.equals(previous.b, updated.b)) {
              for (l7.a_2 listener : (HashSet<l7.a_2>) installations.k_2) {
                listener.a();
              }
            }
          }
          // The cached id j changes only for REGISTERED entries.
          if (updated.f() == m7.c_2.a_2.REGISTERED) {
            String id = updated.b;
            synchronized (installations) {
              installations.j = id;
            }
          }
          // REGISTER_ERROR is reported as a new k7.f_2. NOT_GENERATED and ATTEMPT_MIGRATION are
          // reported as an IOException asking for a retry. Every other status goes to h.
          if (updated.f() == m7.c_2.a_2.REGISTER_ERROR) {
            k7.f_2.a_2 errorStatus = k7.f_2.a_2.BAD_CONFIG;
            installations.g(new k7.f_2());
          } else {
            m7.c_2.a_2 notGenerated = m7.c_2.a_2.NOT_GENERATED;
            m7.c_2.a_2 status = updated.c;
            if (status != notGenerated && status != m7.c_2.a_2.ATTEMPT_MIGRATION) {
              installations.h(updated);
            } else {
              installations.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            }
          }
          return;
        }
      case 2:
        com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.payload);
        return;
      default:
        FirebaseMessaging messaging = (FirebaseMessaging) this.payload;
        Context context = messaging.c;
        z.a(context);
        boolean enabled = messaging.e();
        boolean isAtLeastQ = PlatformVersion.isAtLeastQ();
        s_2 client = messaging.d;
        // On Android Q and later, the retention setting is sent only when proxy_retention is unset
        // or differs from e(), which avoids a call on every run.
        if (isAtLeastQ) {
          SharedPreferences preferences = B_2.a(context);
          if (!preferences.contains("proxy_retention")
              || preferences.getBoolean("proxy_retention", false) != enabled) {
            client.c.setRetainProxiedNotifications(enabled).addOnSuccessListener(new C1.a_2(), new A_2(context, enabled));
          }
        }
        // Proxied notification data is fetched only while e() is true, and the listener is
        // registered with messaging.g.
        if (messaging.e()) {
          Task proxiedNotificationData =
              client.c.getProxiedNotificationData();
          q7.p listener = new q7.p(messaging);
          proxiedNotificationData.addOnSuccessListener(messaging.g, listener);
          return;
        }
        return;
    }
  }
}
