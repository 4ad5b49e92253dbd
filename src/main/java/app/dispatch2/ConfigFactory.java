/*
 * Bundles several callback roles in one class, and its int id chooses the isValid rule. fromBundle
 * restores a ThumbScore from a bundle whose type field must be 3. then returns a constant whatever
 * the task holds, and the config callback only casts its argument. A static helper joins a prefix,
 * a number and a suffix.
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
import player.ThumbScore;

import playerutil.Checks;
import playerutil.ConfigCallbacks;

import yads.s21;
import yads.u21;

public final class ConfigFactory implements s21, ValueValidator, Savable.Creator, ConfigCallbacks.ConfigCallback, Continuation {
    /**
     * Set by either constructor; the two-argument constructor fixes it at 4.
     */
    public final int id;

    /**
     * Example: position 2, prefix "item " and suffix "!" give "item 2!".
     */
    public static String buildString(int position, String prefix, String suffix) {
        return new StringBuilder(prefix).append(position).append(suffix).toString();
    }

    public ConfigFactory(AnalyticsEventListener.PositionInfo positionInfo, Exception error) {
        this.id = 4;
    }

    public static String appendTwo(StringBuilder builder, Object obj, String suffix) {
        builder.append(obj);
        builder.append(suffix);
        return builder.toString();
    }

    public ConfigFactory(int i) {
        this.id = i;
    }

    @Override // yads.s21
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return u21.b(i, i2, i3, i4, i5);
    }

    @Override // player.Savable.Creator
    public final Savable fromBundle(Bundle bundle) {
        boolean z = false;
        // A missing type reads as -1, so a missing type or any type other than 3 makes the value
        // passed to Checks.checkArgument false.
        if (bundle.getInt(Score.FIELD_TYPE, -1) == 3) {
            z = true;
        }
        Checks.checkArgument(z);
        // Only a bundle marked rated yields a rated score, and its thumbs-up flag defaults to
        // false when absent. An unrated bundle gives the no-argument ThumbScore, whatever else it
        // holds.
        if (bundle.getBoolean(ThumbScore.FIELD_RATED, false)) {
            return new ThumbScore(bundle.getBoolean(ThumbScore.FIELD_THUMBS_UP, false));
        }
        return new ThumbScore();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return -1;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // id 2 checks the string with JsonParsers.a; every other id, 5 included, accepts a Long of
        // zero or more.
        switch (this.id) {
            case 2:
                return JsonParsers.a((String) obj);
            case 5:
                return ((Long) obj).longValue() >= 0;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override // playerutil.ConfigCallbacks.ConfigCallback
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }
}
