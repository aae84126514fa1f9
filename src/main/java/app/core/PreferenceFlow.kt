package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The value stored under one key of the preferences (null while nothing is stored): the value at
 * the start of the collection, then the new value each time the key changes.
 */
class PreferenceFlow(private val prefs: SharedPreferences, private val key: String) : Flow<Any?> {
    private val changes = callbackFlow<Any?> {
        trySend(prefs.all[key])
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, changedKey ->
            if (changedKey == key) trySend(changed.all[key])
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = changes.collect(collector)
}
