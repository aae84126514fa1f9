/*
 * A coroutine step chosen by kind. For kind 10 it posts work to the main thread that cancels the
 * round's animator, clears it and resets the countdown. Any other kind throws.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/** A step of an arcade round, chosen by kind. Kind 10 stops the round's animation. */
public final class ArcadeGameStep implements Function2<Object, Object, Object> {
    public final ArcadeGame game;
    public final int kind;

    public ArcadeGameStep(ArcadeGame game, Object completion, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 10:
                // Running this on the main looper keeps the animator and view fields on the thread
                // that uses them. invoke returns before the posted work runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (this.game.animator != null) {
                        this.game.animator.cancel();
                        this.game.animator = null;
                    }
                    this.game.gameView.countdown = 0;
                });
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No arcade step of kind " + this.kind);
        }
    }
}
