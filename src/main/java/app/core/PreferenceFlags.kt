package app.core

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KProperty

/** Property delegates kept in SharedPreferences. */
object PreferenceFlags {
    /** The value stored under [key], as it is at the start and after each change. */
    @JvmStatic
    fun observe(prefs: SharedPreferences, key: String): PreferenceFlow = PreferenceFlow(prefs, key)

    /** A boolean stored under [key], [defaultValue] while nothing is stored; each set is applied. */
    @JvmStatic
    fun booleanPreference(prefs: SharedPreferences, key: String, defaultValue: Boolean): ReadWriteProperty<Any?, Boolean> =
        object : ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = prefs.getBoolean(key, defaultValue)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                prefs.edit().putBoolean(key, value).apply()
            }
        }

    /** The label an annotation of element [index] gives it (its long `label`), or null. */
    @JvmStatic
    fun findElementLabel(descriptor: SerialDescriptor, index: Int): Long? =
        descriptor.getElementAnnotations(index).firstNotNullOfOrNull { a ->
            a.annotationClass.java.methods.firstOrNull { it.name == "label" && it.returnType == java.lang.Long.TYPE }?.invoke(a) as Long?
        }
}
