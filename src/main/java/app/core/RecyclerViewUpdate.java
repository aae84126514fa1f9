/*
 * Wraps a type code and a payload. Only requestUpdate does any work, and it casts the payload to a
 * RecyclerView. The move, range-changed and changed callbacks have empty bodies.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewUpdate {
   public final Object payload;
   public final int type;

   public RecyclerViewUpdate(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   public final void onMoveStart() {
   }

   public final void onRangeChanged(int start, int count) {
   }

   public void onChanged() {
   }

   public void requestUpdate() {
      RecyclerView recyclerView = (RecyclerView)this.payload;
      // With a fixed size and a window attached, the RecyclerView's own update runnable is posted
      // for the next animation frame. Otherwise the adapter update is marked to run during measure
      // and a full layout is requested.
      if (recyclerView.hasFixedSize() && recyclerView.isAttachedToWindow()) {
         Runnable updateRunnable = androidx.recyclerview.widget.RecyclerViewInternals.updateRunnable(recyclerView);
         WeakHashMap tags = ViewCompatHolder.tags;
         recyclerView.postOnAnimation(updateRunnable);
      } else {
         androidx.recyclerview.widget.RecyclerViewInternals.setAdapterUpdateDuringMeasure(recyclerView);
         recyclerView.requestLayout();
      }

   }
}
