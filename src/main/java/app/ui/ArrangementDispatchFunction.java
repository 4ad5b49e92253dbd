/*
 * Selects between two two-argument behaviours by kind. Kind 0 hands a vertical alignment target,
 * an unboxed int and a LayoutDirection to Arrangement. Other kinds treat target as a receiver that
 * takes a name and a list of values.
 */
package app.ui;

import Ab.H_2;

import Qb.r_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import app.mapping2.o;

import java.util.List;

public final class ArrangementDispatchFunction implements Pb.p {
    public final int kind;
    public final Object target;

    public ArrangementDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object first,  Object second) {
        switch (this.kind) {
            case 0:
                return Arrangement.d((Alignment.Vertical) this.target, ((Integer)first).intValue(),(LayoutDirection) second);
            default:
                String name = (String)first;
                List values = (List)second;
                r_2.g(name, "name");
                r_2.g(values, "values");
                ((o) this.target).c((Iterable) values, (String) name);
                return H_2.a;
        }
    }
}
