/*
 * Flattens a serializable value into a map of parameter names to text. encodeElement remembers
 * each element's name, and the primitive encode calls, which AbstractEncoder routes to
 * encodeValue, store the value under that name.
 */
package app.core

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Encodes a serializable value as query parameters: each property's name to its value as text.
 * Null properties give no parameter.
 */
class QueryEncoder(@JvmField val flags: Int) : AbstractEncoder() {
    @JvmField
    var values: MutableMap<String, String> = LinkedHashMap()

    private var name: String? = null

    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun encodeValue(value: Any) {
        name?.let { values[it] = value.toString() }
    }

    override fun encodeNull() {
    }

    fun <T> encode(serializer: SerializationStrategy<T>, value: T) = encodeSerializableValue(serializer, value)
}
