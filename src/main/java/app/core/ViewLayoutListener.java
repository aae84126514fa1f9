/*
 * Runs a ValueProvider once, on the view's next global layout. The constructor registers for
 * attach-state changes on the view and for layout on its current ViewTreeObserver. A layout pass
 * removes both registrations and then invokes the provider. Detaching removes them without
 * invoking it, and reattaching refreshes the cached observer so later removal targets the live
 * one.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
   public ViewTreeObserver observer;
   public final ValueProvider listener;
   public final View view;

   public ViewLayoutListener(View view, ValueProvider listener) {
      this.view = view;
      this.listener = listener;
      this.observer = view.getViewTreeObserver();
      view.addOnAttachStateChangeListener(this);
      this.observer.addOnGlobalLayoutListener(this);
   }

   /**
    * Both paths remove the layout listener, and the attach-state listener is always removed
    * afterwards.
    */
   public final void removeListeners() {
      // A stale observer can no longer be used, so fall back to the view's current one.
      if (this.observer.isAlive()) {
         this.observer.removeOnGlobalLayoutListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }

   @Override
   public final void onGlobalLayout() {
      // Listeners are removed before invoking, so a layout triggered by the provider cannot run it
      // a second time.
      this.removeListeners();
      this.listener.invoke();
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
      this.observer = this.view.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      this.removeListeners();
   }
}
