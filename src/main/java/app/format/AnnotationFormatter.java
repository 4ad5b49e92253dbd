/*
 * Renders an annotation as text: invoke writes '@' and the type's canonical name, then passes the
 * argument map's entries, the builder, ", ", "(", ")" and EntryStringFormatter.INSTANCE to D_2.U,
 * and returns the builder's contents.
 */
package app.format;

import Bb.D_2;

import java.util.Map;

public final class AnnotationFormatter implements Pb.a_2 {
  public final Class annotationType;
  public final Map arguments;

  public AnnotationFormatter(Class cls, Map map) {
    this.annotationType = cls;
    this.arguments = map;
  }

  @Override
  public final Object invoke() {
    StringBuilder sb = new StringBuilder();
    sb.append('@');
    sb.append(this.annotationType.getCanonicalName());
    D_2.U(
        (Iterable) this.arguments.entrySet(),
        sb,
        ", ",
        "(",
        ")",
        EntryStringFormatter.INSTANCE,
        48);
    return sb.toString();
  }
}
