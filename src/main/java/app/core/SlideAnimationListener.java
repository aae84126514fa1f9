/*
 * Listens to one item's move animation on a RecyclerView holder and reports back to the
 * ItemMoveAnimator that started it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimationListener extends AnimatorListenerAdapter {
   public final ItemMoveAnimator owner;
   public final RecyclerViewHolder item;
   public final int translatedX;
   public final View view;
   public final int translatedY;
   public final ViewPropertyAnimator animator;

   public SlideAnimationListener(ItemMoveAnimator owner, RecyclerViewHolder item, int translatedX, View view, int translatedY, ViewPropertyAnimator animator) {
      this.owner = owner;
      this.item = item;
      this.translatedX = translatedX;
      this.view = view;
      this.translatedY = translatedY;
      this.animator = animator;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Only the axes the move actually translated are reset, snapping the view back to its
      // laid-out position.
      if (this.translatedX != 0) {
         this.view.setTranslationX(0.0F);
      }

      if (this.translatedY != 0) {
         this.view.setTranslationY(0.0F);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The listener is detached first because a ViewPropertyAnimator belongs to the view and
      // keeps its listener for later animations.
      this.animator.setListener(null);
      ItemMoveAnimator itemAnimator = this.owner;
      RecyclerViewHolder holder = this.item;
      itemAnimator.onMoveFinished(holder);
      // The holder leaves the running set before finishIfIdle checks whether every animation is
      // done.
      this.owner.moveAnimations.remove(this.item);
      this.owner.finishIfIdle();
   }
}
