package app.core

import android.content.SharedPreferences
import android.content.res.TypedArray
import kotlinx.serialization.descriptors.SerialDescriptor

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

    // Element annotations of the CBOR format (byte strings, tags, numeric labels): this program
    // declares none, so no descriptor carries them.

    /** Whether the element is marked to be written as a byte string. */
    @JvmStatic
    fun isInlineElement(descriptor: SerialDescriptor, index: Int): Boolean = false

    /** Whether the descriptor's elements are written without keys. */
    @JvmStatic
    fun isInlineDescriptor(descriptor: SerialDescriptor): Boolean = false

    /** The tags written before the element's key, or null. */
    @JvmStatic
    fun getLongArrayAnnotation(descriptor: SerialDescriptor, index: Int): LongArray? = null

    /** The element's numeric key, or null. */
    @JvmStatic
    fun getLongAnnotation(descriptor: SerialDescriptor, index: Int): Long? = null

    /** The tags written after the element's key, or null. */
    @JvmStatic
    fun getTrailingLongs(descriptor: SerialDescriptor, index: Int): LongArray? = null
}
