/*
 * Turns four boxed numbers (left, top, right, bottom) into a Rect and reports to an Android
 * AutofillManager that a virtual child of a view was entered. The manager comes from
 * host.kind.target, the view from host.position, and the virtual id is the position fixed at
 * construction. It returns the unit marker.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillEnterFunction extends Lambda implements Function4 {
   public final int position;
   public final AutofillHost host;

   public AutofillEnterFunction(AutofillHost host, int position) {
      super(4);
      this.host = host;
      this.position = position;
   }

   @Override
   public final Object invoke(Object left, Object top, Object right, Object bottom) {
      int leftValue = ((Number)left).intValue();
      int topValue = ((Number)top).intValue();
      int rightValue = ((Number)right).intValue();
      int bottomValue = ((Number)bottom).intValue();
      // The cast throws ClassCastException if host.kind.target holds anything other than an
      // AutofillManager.
      AutofillManager manager = (AutofillManager)this.host.kind.target;
      View view = this.host.position;
      int virtualId = this.position;
      Rect bounds = new Rect(leftValue, topValue, rightValue, bottomValue);
      manager.notifyViewEntered(view, virtualId, bounds);
      return UnitMarker.INSTANCE;
   }
}
