/*
 * Suspends a caller until the user answers a runtime permission prompt, and returns at once when
 * the permission is already granted. Each prompt registers a one-off launcher with the activity's
 * result registry under a key made distinct by a shared counter. That launcher is unregistered
 * when the answer arrives or when the waiting coroutine is cancelled. A second entry point lets
 * callers that hold a raw continuation start the same request.
 */
package app.core

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the user, through an activity, for runtime permissions and waits for the answer. */
class RuntimePermissionChecker(private val activity: ComponentActivity) : PermissionRequester, HasLifecycleAndScope {

    override suspend fun requestPermission(permission: String): Boolean {
        // An already granted permission skips the registry, so no prompt is shown.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        return suspendCancellableCoroutine { continuation ->
            var launcher: ActivityResultLauncher<String>? = null
            // Each call gets a fresh key, so the third request registers under permission-3 and
            // open prompts do not share a callback slot.
            launcher = activity.activityResultRegistry.register(
                "permission-" + requests.incrementAndGet(),
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                launcher?.unregister()
                // The check skips the resume once the continuation has been cancelled.
                if (continuation.isActive) continuation.resume(granted)
            }
            // Cancelling the waiting caller removes the registration so the registry drops its
            // callback.
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permission)
        }
    }

    /** [requestPermission] with the caller's continuation; COROUTINE_SUSPENDED while the user answers. */
    fun requestPermission(permission: String, continuation: Any?): Any? {
        // Wraps the suspend call in a lambda and starts it on the given continuation without
        // dispatching. The result is either the Boolean or the suspended marker.
        @Suppress("UNCHECKED_CAST")
        return (suspend { requestPermission(permission) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    private companion object {
        /**
         * Lives in the companion object, so keys stay distinct across every checker instance.
         */
        val requests = AtomicInteger()
    }
}
