package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {

    /**
     * A new list holding the collection's items, so changes to one do not reach the other.
     */
    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /**
     * Throws NoSuchElementException for an empty list.
     */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
