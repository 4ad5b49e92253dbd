/*
 * Picks one of two conversions by the kind given at construction, and casts the argument to the
 * type that conversion expects.
 */
package app.mapping2;

import Qb.r_2;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

public final class ValueMapper implements Pb.l_2 {
  /**
   * 0 selects the String conversion through Oc.a_2.b; every other value selects the drag-and-drop
   * conversion.
   */
  public final int kind;

  public ValueMapper(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        {
          String text = (String) obj;
          r_2.g(text, "$this$DelegatingMutableSet");
          return Oc.a_2.b(text);
        }
      // Any non-zero kind lands here, so the argument must be a DragAndDropEvent or the cast
      // throws ClassCastException.
      default:
        return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) obj);
    }
  }
}
