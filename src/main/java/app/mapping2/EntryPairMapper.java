/*
 * Converts a map entry whose key is an ObjectStreams into a KeyValuePair of that key's content
 * field and the unchanged value.
 */
package app.mapping2;

import Qb.r_2;

import java.util.Map;

public final class EntryPairMapper implements Pb.l_2 {

  @Override
  public final Object invoke(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    r_2.g(entry, "$this$DelegatingMutableSet");
    return new KeyValuePair<>(((ObjectStreams) entry.getKey()).content, entry.getValue());
  }
}
