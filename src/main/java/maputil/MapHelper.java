/*
 * Stores one key-value pair into a given map through Map.put.
 */
package maputil;

import java.util.Map;

public final class MapHelper {

    public static <K, V> void putValue(Map<K, V> map, K key, V value) {
        map.put(key, value);
    }
}
