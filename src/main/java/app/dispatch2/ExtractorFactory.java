/*
 * Combines several callback roles, and an int id chooses the isValid rule. fromBundle rebuilds a
 * StarScore from a bundle whose type field must be 2, and createExtractors delegates to tv0.a.
 * then returns a fixed number, and the config callback only casts its argument.
 */
package app.dispatch2;

import android.os.Bundle;

import app.player.analytics.AnalyticsEventListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ValueValidator;

import player.Savable;
import player.Score;
import player.StarScore;

import playerutil.Checks;
import playerutil.ConfigCallbacks;

import source.LoadData;

import yads.mq0;
import yads.rq0;
import yads.tv0;

public final class ExtractorFactory implements rq0, ValueValidator, Savable.Creator, ConfigCallbacks.ConfigCallback, Continuation {
    public final int id;

    public ExtractorFactory(int i) {
        this.id = i;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task is not read; the same constant comes back on each call.
        return 403;
    }

    @Override // yads.rq0
    public final mq0[] createExtractors() {
        return tv0.a();
    }

    @Override // player.Savable.Creator
    public final Savable fromBundle(Bundle bundle) {
        boolean z = false;
        // A missing type reads as -1, so only an explicit type 2 makes the check pass.
        if (bundle.getInt(Score.FIELD_TYPE, -1) == 2) {
            z = true;
        }
        Checks.checkArgument(z);
        // Maximum stars default to 5, and the star count defaults to -1.0, which marks it as
        // absent. A bundle with max 10 and no stars gives StarScore(10); one with 3.5 stars gives
        // StarScore(10, 3.5).
        int i = bundle.getInt(StarScore.FIELD_MAX_STARS, 5);
        float f = bundle.getFloat(StarScore.FIELD_STARS, -1.0f);
        return f == -1.0f ? new StarScore(i) : new StarScore(i, f);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // id 1 defers to JsonParsers.d, and id 4 accepts a Long of zero or more. Any other id,
        // including 3, accepts a Double from 0 to 1 inclusive.
        switch (this.id) {
            case 1:
                return JsonParsers.d(obj);
            case 4:
                return ((Long) obj).longValue() >= 0;
            default:
                double doubleValue = ((Double) obj).doubleValue();
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
        }
    }

    @Override // playerutil.ConfigCallbacks.ConfigCallback
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    /**
     * Fixes the id at 3, so isValid uses the 0-to-1 Double rule.
     */
    public ExtractorFactory(AnalyticsEventListener.PositionInfo positionInfo, LoadData loadData) {
        this.id = 3;
    }
}
