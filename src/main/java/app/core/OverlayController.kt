/*
 * Shows and hides a full-screen window that displays analytics events, and keeps its on/off state
 * in a boolean preference. toggle flips that preference. Turning it off cancels the overlay's
 * coroutine scope and removes the view from the WindowManager. Turning it on first checks the
 * draw-over-apps permission, requesting it on the main thread when missing, then calls
 * showOverlay. overlayLayout, windowManager and overlayJob are set together when the overlay is
 * shown and cleared together when it is turned off.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OverlayController(
    preferences: SharedPreferences,
    val prefsStore: PrefsStore,
    val appState: ValueStateOps,
    handle: ColorSource
) {
    val settings: ColorSource = handle
    /**
     * Defaults to false, so the overlay stays off until the first toggle.
     */
    private val enabledPreference: ObservablePreference =
        PreferenceFactory.observable(preferences, "dralalio.launcher.key.DEBUG_EVENT_OVERLAY_ENABLED", false)
    /**
     * The cast requires the stored value to be a Boolean.
     */
    private var isEnabledPreference: Boolean
        get() = enabledPreference.get() as Boolean
        set(value) = enabledPreference.set(value)
    /**
     * Non-null exactly while the overlay view is attached, which is why showOverlay uses it as its
     * guard.
     */
    var overlayLayout: LinearLayout? = null
    var windowManager: WindowManager? = null
    var overlayJob: CoroutineScope? = null

    /** An analytics event as the overlay shows it: its name and its parameters. */
    data class Event(val name: String, val params: Map<String, Any?>)

    companion object {
        /** The analytics events the overlay shows while it is on; the analytics log posts them. */
        @JvmField
        val events: MutableSharedFlow<Event> = MutableSharedFlow(extraBufferCapacity = 64)
        val OVERLAY_TIMEOUT: Duration =
            5.seconds
        val TAP_DEBOUNCE: Duration =
            250.milliseconds
        val ANALYTICS_KEYS: List<String> =
            listOf("action", "item", "sub_item", "screen", "screen_group")
        /** Orders parameter names: the known keys first, in their order, then the others by name. */
        val overlayLogger: Comparator<String> =
            compareBy({ SchemaMigration(29).invoke(it) as Int }, { ActionDispatcher8(0).invoke(it) as String })
    }


    /**
     * Returns early when a view is already attached, so repeated calls never add a second window.
     */
    fun showOverlay(context: Context) {
        if (overlayLayout != null) {
            return
        }
        // The view and window service are built from the application context rather than the
        // caller's.
        val appContext: Context = context.applicationContext
        val service: WindowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val container: LinearLayout = LinearLayout(appContext).apply {
            orientation = LinearLayout.VERTICAL
            gravity = 80
            val density: Float = appContext.resources.displayMetrics.density
            // The 16 dp padding is scaled to pixels; at density 2.0 that is 32 px on the left,
            // right and bottom, and none on top.
            setPadding(
                (16.0f * density).toInt(),
                0,
                (16.0f * density).toInt(),
                (16.0f * density).toInt()
            )
            ViewCompat.setOnApplyWindowInsetsListener(this, OverlayInsetsListener(appContext))
        }
        // Full-screen application overlay that takes neither touches nor focus, translucent
        service.addView(container, WindowManager.LayoutParams(-1, -1, 2038, 16777240, -3))
        windowManager = service
        overlayLayout = container
        // SupervisorJob keeps one failing child from cancelling the scope, and Main.immediate
        // skips redispatch when the caller is already on the main thread.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
        this@OverlayController.overlayJob = scope
        scope.launch(block = OverlayLaunchBlock(container))
    }

    /**
     * Suspends only while the permission request is awaited.
     */
    suspend fun toggle(context: Context) {
        if (isEnabledPreference) {
            isEnabledPreference = false
            overlayJob?.let { job: CoroutineScope ->
                job.cancel()
            }
            overlayJob = null
            overlayLayout?.let { layout: LinearLayout ->
                runCatching {
                    windowManager?.removeView(layout)
                }
            }
            overlayLayout = null
            windowManager = null
            Toast.makeText(context, "❌ Event overlay off", 0).show()
            return
        }
        // Requires prefsStore to be a PrefsStoreImpl; any other implementation makes this cast
        // throw.
        val store: PrefsStoreImpl = prefsStore as PrefsStoreImpl
        // The permission request runs on the main thread
        val hasPermission: Boolean =
            if (Settings.canDrawOverlays(store.context)) true
            else withContext(Dispatchers.Main, OverlayPermissionRequest(store))
        // On denial the preference stays false and nothing is shown.
        if (!hasPermission) {
            return
        }
        isEnabledPreference = true
        showOverlay(context)
        ValueStateOps.schedule(appState, ActionDispatcher8(1))
    }

}
