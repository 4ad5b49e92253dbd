/*
 * Builds new insertion-ordered LinkedHashSets for union, adding one element, difference, and
 * creating a set from an array. Initial capacities come from FontSourceHolder.mapCapacity applied
 * to the expected element count.
 */
package util.functions;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps extends runtime.SetsBase {

    public static <T> LinkedHashSet<T> plusAll(Set<? extends T> set, Iterable<? extends T> iterable) {
        intrinsics.KotlinIntrinsics.checkParameterNotNull(set, "<this>");
        intrinsics.KotlinIntrinsics.checkParameterNotNull(iterable, "elements");
        Integer sizeOrNull = iterable instanceof Collection ? ((Collection) iterable).size() : null;
        // When the iterable is a Collection, the expected count is both sizes added, for example 3
        // + 4 = 7. Otherwise the count is a guess of twice the set's size.
        int capacity = sizeOrNull != null ? sizeOrNull.intValue() + set.size() : set.size() * 2;
        int capacity2 = FontSourceHolder.mapCapacity(capacity);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(capacity2);
        // The set's elements come first. Iterable elements already present keep their earlier
        // position.
        linkedHashSet.addAll(set);
        CollectionUtils.addAllTo(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static <T> LinkedHashSet<T> plusElement(Set<? extends T> set, T t) {
        intrinsics.KotlinIntrinsics.checkParameterNotNull(set, "<this>");
        int h = FontSourceHolder.mapCapacity(set.size() + 1);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(h);
        linkedHashSet.addAll(set);
        // If t is already present, the result is an equal copy and t keeps its old position.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    public static <T> Set<T> minus(Set<? extends T> set, AbstractSet<? extends T> set2) {
        Collection convertToSetForSetOperationWith = CollectionUtils.convertToSetForSetOperationWith(set2);
        // When there is nothing to remove, the result is the first set's elements as a set.
        if (convertToSetForSetOperationWith.isEmpty()) {
            return IterableUtils.toSet((Iterable) set);
        }
        // A Set is filtered by lookup, element by element. Any other collection goes through
        // removeAll on a copy.
        if (convertToSetForSetOperationWith instanceof Set) {
            Iterable iterable = (Iterable) set;
            Collection result = new LinkedHashSet();
            for (Object obj : iterable) {
                if (!((Set) convertToSetForSetOperationWith).contains(obj)) {
                    result.add(obj);
                }
            }
            return (Set) result;
        }
        Collection result2 = new LinkedHashSet(set);
        result2.removeAll(convertToSetForSetOperationWith);
        return (Set) result2;
    }

    public static Set setOf(Object... objArr) {
        int length = objArr.length;
        LinkedHashSet linkedHashSet = new LinkedHashSet(FontSourceHolder.mapCapacity(length));
        // Duplicates in the array collapse, and each keeps its first position.
        ArrayUtils.toCollection(objArr, linkedHashSet);
        return linkedHashSet;
    }
}
