/*
 * Turns one annotation argument entry into text for AnnotationFormatter. The key is cast to
 * String, and the value is rendered with the array-aware branches below. Both are then handed to
 * WindowInsetsHandler.joinWithChar with '='.
 */
package app.format;

import app.dispatch2.WindowInsetsHandler;

import Qb.r_2;

import java.util.Arrays;
import java.util.Map;

public final class EntryStringFormatter implements Pb.l_2 {
  /**
   * Holds no state, so AnnotationFormatter reuses this one instance for every entry.
   */
  public static final EntryStringFormatter INSTANCE = new EntryStringFormatter();

  @Override
  public final Object invoke(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    r_2.g(entry, "entry");
    // A key that is not a String fails here with ClassCastException.
    String key = (String) entry.getKey();
    Object value = entry.getValue();
    String valueText;
    // Arrays need Arrays.toString, because an array's own toString prints only a type code and
    // identity hash; int[]{1, 2} becomes "[1, 2]" instead. Each primitive element type has its own
    // overload, hence one branch per type.
    if (value instanceof boolean[]) {
      valueText = Arrays.toString((boolean[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof char[]) {
      valueText = Arrays.toString((char[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof byte[]) {
      valueText = Arrays.toString((byte[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof short[]) {
      valueText = Arrays.toString((short[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof int[]) {
      valueText = Arrays.toString((int[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof float[]) {
      valueText = Arrays.toString((float[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof long[]) {
      valueText = Arrays.toString((long[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof double[]) {
      valueText = Arrays.toString((double[]) value);
      r_2.f(valueText, "toString(...)");
    } else if (value instanceof Object[]) {
      valueText = Arrays.toString((Object[]) value);
      r_2.f(valueText, "toString(...)");
    } else {
      // A null value fails every instanceof test and throws NullPointerException here.
      valueText = value.toString();
    }
    return WindowInsetsHandler.joinWithChar('=', key, valueText);
  }
}
