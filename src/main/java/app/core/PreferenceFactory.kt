package app.core

import android.content.SharedPreferences
import android.content.res.TypedArray

/**
 * Helpers for preferences and styled attributes.
 */
object PreferenceFactory {
    /** Rejects an attribute index that the typed array holds no value for. */
    @JvmStatic
    fun validateIndex(array: TypedArray, index: Int) {
        require(array.hasValue(index)) { "Attribute not defined in set." }
    }

    /** The preference stored under [key], [defaultValue] while nothing is stored. */
    @JvmStatic
    fun observable(preferences: SharedPreferences, key: String, defaultValue: Any?): ObservablePreference =
        ObservablePreference(preferences, key, defaultValue)

    /** The local value under [key] that [node] (a StyledNode) reads, or null when none is set. */
    @JvmStatic
    fun currentValueOf(node: Any?, key: Any?): Any? = (node as StyledNode).currentValueOf(key)

    /** The value provided for [key] to [holder]; null while nothing provides one. */
    @JvmStatic
    fun resolve(holder: StateHolder2, key: Any?): Any? = holder.provided[key]

    @JvmStatic
    fun createPreference(preferences: SharedPreferences, key: String, defaultValue: Any?): ObservablePreference =
        observable(preferences, key, defaultValue)
}
