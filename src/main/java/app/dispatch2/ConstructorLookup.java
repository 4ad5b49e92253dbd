/*
 * Acts as a constructor source, a mapper and a validator, and the int id chooses what apply does.
 * a delegates to od0.a, while isValid accepts a Long of zero or more for every id.
 */
package app.dispatch2;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.work.impl.utils.PreferenceUtils;

import com.yandex.div.internal.parser.ValueValidator;

import storage.EventStore;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import yads.md0;
import yads.od0;

public final class ConstructorLookup implements md0, Function, EventStore.Mapper, ValueValidator {
    public final int id;

    public ConstructorLookup(int i) {
        this.id = i;
    }

    @Override // yads.md0
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return od0.a();
    }

    @Override // storage.EventStore.Mapper, androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // id 1 maps a Long through PreferenceUtils.a. Any other id treats the argument as a Cursor
        // and yields true only when it has at least one row, so an empty result gives false.
        switch (this.id) {
            case 1:
                return PreferenceUtils.a((Long) obj);
            default:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.id) {
            case 3:
                return ((Long) obj).longValue() >= 0;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }
}
