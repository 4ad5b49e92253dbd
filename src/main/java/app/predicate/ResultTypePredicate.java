/*
 * Casts its argument to y0_2 and returns a boxed Boolean telling whether that object's G0() result
 * is an instance of Jc.b_2.
 */
package app.predicate;

import Pb.l_2;

import Qb.r_2;

import Wc.J_2;
import Wc.y0_2;

public final class ResultTypePredicate implements l_2 {
  public static final ResultTypePredicate INSTANCE = new ResultTypePredicate();

  @Override
  public final Object invoke(Object obj) {
    J_2 type = (y0_2) obj;
    r_2.d(type);
    return Boolean.valueOf(type.G0() instanceof Jc.b_2);
  }
}
