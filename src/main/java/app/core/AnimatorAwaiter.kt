/*
 * Bridges an Animator's end callback to a suspending call, so coroutine code can run animations
 * one after another.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts an animator and suspends until it ends; cancelling the caller cancels the animator.
 */
object AnimatorAwaiter {
    @JvmStatic
    suspend fun await(animator: Animator) {
        suspendCancellableCoroutine { cont ->
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the listener keeps a restarted animator from firing it again. After
                    // cancellation, cont is no longer active, so it is not resumed.
                    animation.removeListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            })
            cont.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
    }
}
