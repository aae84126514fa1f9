package app.core;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Reaches animation-core's frame loop (animate over an AnimationState), which Kotlin code outside
 * the library cannot name; runAnimation in ScaleComputation.kt calls it.
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object animate(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Continuation continuation) {
        return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, continuation);
    }
}
