package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.withContext

/**
 * Tracks whether the user has accepted the accessibility disclosure. The flag is
 * persisted in the given SharedPreferences, and registered [DisclosureListener]s
 * are notified when the disclosure gets accepted.
 */
internal class AccessibilityDisclosure(
    prefs: SharedPreferences,
    private val dispatchers: AppDispatchers,
) {

    private val _listeners = ListenerRegistry<DisclosureListener>()

    /** Listeners notified when the user accepts the disclosure. */
    val listeners: ListenerRegistry<DisclosureListener> = _listeners

    /** Shows the disclosure and waits for the answer; set by the screen that can show it. */
    var prompt: (suspend () -> DisclosureResult)? = null

    /** The user's stored disclosure acceptance. */
    private var _isDisclosureAccepted: Boolean by PreferenceFlags.booleanPreference(prefs, KEY_ACCEPTED, false)

    /**
     * Asks the user to accept the disclosure. On acceptance the flag is stored and
     * all registered listeners are notified in reverse order.
     *
     * @return `true` if the user accepted the disclosure.
     */
    suspend fun acceptDisclosure(): Boolean {
        // The prompt runs on the main dispatcher. Any result other than ACCEPTED returns false and
        // leaves the stored flag untouched.
        return when (withContext(dispatchers.main) { awaitDisclosureResult() }) {
            DisclosureResult.ACCEPTED -> {
                // The flag is stored before listeners run, so a listener that reads it already
                // sees acceptance.
                _isDisclosureAccepted = true
                val registered = _listeners.listeners
                if (registered.isNotEmpty()) {
                    // The last-registered listener is notified first.
                    for (i in registered.lastIndex downTo 0) {
                        registered[i].onDisclosureAccepted()
                    }
                }
                true
            }
            else -> false
        }
    }

    /**
     * Runs [delayedAction], first asking for the disclosure if it hasn't been
     * accepted yet. Does nothing if the user declines.
     */
    suspend fun handleAction(delayedAction: DelayedAction) {
        // Once accepted, the action runs with no prompt. If the user declines, it never runs.
        if (!_isDisclosureAccepted) {
            if (!acceptDisclosure()) return
        }
        delayedAction()
    }

    // With no screen to show the disclosure on, the answer is neutral and nothing is accepted.
    private suspend fun awaitDisclosureResult(): DisclosureResult = prompt?.invoke() ?: DisclosureResult.NEUTRAL

    companion object {
        private const val KEY_ACCEPTED = "dralalio.launcher.key.ACCESSIBILITY_DISCLOSURE_ACCEPTED"
    }
}
