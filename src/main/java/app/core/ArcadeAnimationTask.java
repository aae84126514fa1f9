/*
 * A coroutine body that drives one arcade round on the game view. tick shows the countdown and
 * posts itself again once a second; at 0, run animates state.distance from the clamped start
 * progress up to maxDistance. The animator is stored on the game so ArcadeGameStep kind 10 can
 * cancel it, and only an animation that ends without being cancelled is handed to TaskDispatcher
 * 4.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function2;

/**
 * Runs an arcade round on the main thread: counts down from the given number, one step a second,
 * then moves the round from the given progress to its end at the given speed. When the end is
 * reached the round ends (TaskDispatcher 4).
 */
public final class ArcadeAnimationTask implements Function2<Object, Object, Object> {
    public final ArcadeGame game;
    public final int countdown;
    public final float progress;
    public final float speed;

    public ArcadeAnimationTask(ArcadeGame game, int countdown, float progress, float speed, Object completion) {
        this.game = game;
        this.countdown = countdown;
        this.progress = progress;
        this.speed = speed;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        tick(this.countdown);
        return UnitMarker.INSTANCE;
    }

    private void tick(int remaining) {
        ArcadeGameView view = this.game.gameView;
        view.countdown = remaining;
        view.invalidate();
        if (remaining > 0) {
            // Each step is a new post on the view, so the countdown goes on after invoke has
            // returned. For a countdown of 3, the view shows 3, 2 and 1, and run starts about
            // three seconds later.
            view.postDelayed(() -> tick(remaining - 1), 1000L);
        } else {
            run();
        }
    }

    private void run() {
        ArcadeGame game = this.game;
        ArcadeGameState state = game.state;
        // Clamps the start into [0, 1]: a progress of -0.5 starts at 0 and a progress of 1.4
        // starts at 1.
        float from = Math.min(1.0F, Math.max(0.0F, this.progress));
        ValueAnimator animator = ValueAnimator.ofFloat(from, 1.0F);
        animator.setInterpolator(new LinearInterpolator());
        // Only the rest of a round is timed. Starting from 0.25 at speed 2 gives 20000 × 0.75 / 2
        // = 7500 ms.
        animator.setDuration((long) (ArcadeGame.ROUND_MS * (1.0F - from) / this.speed));
        animator.addUpdateListener(update -> {
            state.distance = (Float) update.getAnimatedValue() * state.maxDistance;
            game.gameView.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel too. This flag keeps a stopped
            // round from being ended as if it had run out.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!this.cancelled) {
                    new TaskDispatcher(4).invoke(game);
                }
            }
        });
        game.animator = animator;
        animator.start();
    }
}
