/*
 * Method filter tied to one ReflectedClass. Whether that class is an enum decides whether the enum
 * helper methods are excluded as well as synthetic ones.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;

import functions.UnaryFunction;

public final class EnumSyntheticMethodFilter implements UnaryFunction {
    public final ReflectedClass owner;

    public EnumSyntheticMethodFilter(ReflectedClass owner) {
        this.owner = owner;
    }

    // accepts non-synthetic methods, except an enum's values() and valueOf(String)
    @Override
    public final Object invoke(Object o) {
        Method member = (Method) o;
        boolean z = false;
        if (!member.isSynthetic()) {
            if (this.owner.javaClass.isEnum()) {
                String name = member.getName();
                // A method named values matches only with zero parameters, and valueOf only with
                // exactly one String parameter. So an overload such as valueOf(int) or values(int)
                // is still accepted.
                boolean isEnumSpecialMethod = runtime.KotlinIntrinsics.areEqual(name, "values") ? member.getParameterTypes().length == 0 : runtime.KotlinIntrinsics.areEqual(name, "valueOf") ? Arrays.equals(member.getParameterTypes(), new Class[]{String.class}) : false;
                if (!isEnumSpecialMethod) {
                    z = true;
                }
                // Enum owners return here, so the unconditional acceptance below applies only to
                // non-enum owners.
                return Boolean.valueOf(z);
            }
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
