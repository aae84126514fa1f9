package app.core

import android.content.SharedPreferences

/**
 * A value stored in shared preferences under [key], read with [get] and written with [set];
 * listeners are told the new value after each change under the key.
 */
class ObservablePreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?,
) {
    private val listeners = ArrayList<ResultListener>()
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            val value = get()
            for (listener in listeners.toList()) {
                listener.onResult(value)
            }
        }
    }

    /** The stored value, read in the type of the default; the default when nothing is stored. */
    fun get(): Any? = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        else -> preferences.getString(key, defaultValue as String?)
    }

    fun set(value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun addListener(listener: ResultListener) {
        if (listeners.isEmpty()) {
            preferences.registerOnSharedPreferenceChangeListener(changeListener)
        }
        listeners.add(listener)
    }
}
