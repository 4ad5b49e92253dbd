package collect;

import java.util.ArrayList;

public final class ListUtils {

    /**
     * The non-null entries of the array, in their order.
     */
    public static <T> ArrayList<T> nonNullList(T[] items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
