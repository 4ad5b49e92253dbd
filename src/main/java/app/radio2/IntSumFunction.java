/*
 * A raw BiFunction that adds two Integer arguments; null or non-Integer arguments throw when cast.
 */
package app.radio2;

import java.util.function.BiFunction;

public final class IntSumFunction implements BiFunction {

  @Override
  public final Object apply(Object object, Object object2) {
    return Integer.sum((int) object, (int) object2);
  }
}
