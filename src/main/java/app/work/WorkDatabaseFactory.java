/*
 * One target object serves either as the Context for building the work database's SQLite helper or
 * as the event payload delivered to player and analytics listeners. create ignores kind entirely,
 * while invoke uses kind to choose the payload type.
 */
package app.work;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseFactory implements SupportSQLiteOpenHelper.Factory, ListenerSet.Event {
    public final int kind;
    public final Object target;

    /**
     * Unlike the task classes, this constructor takes the target before the kind.
     */
    public WorkDatabaseFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration cfg) {
        return WorkDatabase.Companion.a((Context) this.target, cfg);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                SimpleBasePlayer.e0((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                return;
            // Every kind other than 1, including 0, treats the target as an analytics event time.
            default:
                DefaultAnalyticsCollector.d((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                return;
        }
    }
}
