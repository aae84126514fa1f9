/*
 * Swaps visibility when a transition finishes: the one hidden view becomes GONE and every view in
 * the list becomes VISIBLE. The listener detaches itself at the end, so it acts once per
 * registration.
 */
package app.core;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements Transition.TransitionListener {
   public final View hiddenView;
   public final ArrayList views;

   public TransitionVisibilityListener(View hidden, ArrayList views) {
      this.hiddenView = hidden;
      this.views = views;
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      // Detaching first keeps later runs of the same transition from repeating the swap.
      transition.removeListener(this);
      this.hiddenView.setVisibility(8);
      int numViews = this.views.size();

      for (int i = 0; i < numViews; i++) {
         View view = (View)this.views.get(i);
         view.setVisibility(0);
      }
   }

   @Override
   public final void onTransitionPause(Transition transition) {
   }

   @Override
   public final void onTransitionResume(Transition transition) {
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      // Removing and then re-adding moves this listener to the end of the transition's listener
      // list.
      transition.removeListener(this);
      transition.addListener(this);
   }
}
