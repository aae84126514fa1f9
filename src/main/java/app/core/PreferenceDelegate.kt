package app.core

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A stored boolean that calls onChanged with the new value each time a different value is set.
 */
class PreferenceDelegate(
    private val preferences: ReadWriteProperty<Any?, Boolean>,
    private val onChanged: (Boolean) -> Unit,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        preferences.getValue(thisRef, property)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        val old = preferences.getValue(thisRef, property)
        preferences.setValue(thisRef, property, value)
        if (old != value) {
            onChanged(value)
        }
    }
}
