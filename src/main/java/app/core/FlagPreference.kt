package app.core

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean stored in the preferences under prefKey; defaultValue until it is first set.
 */
class FlagPreference(
    private val prefs: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        prefs.getBoolean(prefKey, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        prefs.edit().putBoolean(prefKey, value).apply()
    }
}
