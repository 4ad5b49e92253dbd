/*
 * Implements several callback and validator interfaces in one class, with kind choosing how apply
 * behaves. For kind 1, apply returns its argument unchanged; for other kinds it rebuilds a
 * Tracks.Group from a Bundle. The validators accept non-negative Long values and lists with at
 * least one element.
 */
package app.ui;

import A4.k;

import android.os.Bundle;

import androidx.media3.common.Tracks;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import k5.q;

import app.player.analytics.b_2;

public final class HashingValidator implements v6.e, q.a_2, ListValidator, ValueValidator {
    public final int kind;

    public HashingValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Adds offset to the list's hash and then scales the sum, wrapping on int overflow. For
     * example, hash 10 with offset 3 and multiplier 31 gives 403.
     */
    public static int hashWithOffset(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }

    @Override
    public Object apply( Object arg) {
        switch (this.kind) {
            case 1:
                return (k) arg;
            default:
                return Tracks.Group.fromBundle((Bundle) arg);
        }
    }

    // The listener callback has no effect beyond requiring a non-null listener.
    @Override
    public void invoke(Object arg) {
        ((b_2) arg).getClass();
    }

    @Override
    public boolean isValid( Object arg) {
        // A null argument throws NullPointerException when it is unboxed, and zero counts as
        // valid.
        return (Long) arg >= 0L;
    }

    public HashingValidator(b_2.a_2 event, Exception error) {
        this.kind = 3;
    }

    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }
}
