/*
 * Raw Comparator that orders c8 items by delegating to b8.b. Both arguments must be c8.
 */
package callbacks;

import com.applovin.impl.b8;
import com.applovin.impl.c8;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return b8.b((c8) first, (c8) second);
    }
}
