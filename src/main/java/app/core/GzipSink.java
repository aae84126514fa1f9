/*
 * Turns kotlinx serialization's per-element calls into pairs of calls on the abstract hooks that a
 * subclass supplies. Each typed element method first calls encodeElement with the descriptor and
 * index, then the matching plain encode method for the value. Strategies that are KSerializers go
 * through the EncoderConfig.ValueWriter route. Any other strategy serializes itself by calling
 * back into this encoder. Inline values are written by this same encoder, with no wrapper.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Base of the byte encoders: a kotlinx Encoder and CompositeEncoder in which each element is
 * announced by encodeElement and then written as a plain value; enum constants are written by
 * name through encodeStringElement.
 */
public abstract class GzipSink implements Encoder, CompositeEncoder, EncoderConfig.ValueWriter {
    public abstract boolean encodesNullValues();

    public abstract void encodeElement(SerialDescriptor descriptor, int index);

    /** Writes the name of the element at index. */
    public abstract void encodeStringElement(SerialDescriptor descriptor, int index);


    @Override
    public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        // A KSerializer is passed to the ValueWriter overload; the cast to that interface picks
        // the KSerializer-typed method rather than this one. Any other strategy writes itself
        // through this encoder's own methods.
        if (serializer instanceof KSerializer) {
            ((EncoderConfig.ValueWriter) this).encodeSerializableValue((KSerializer) serializer, value);
        } else {
            serializer.serialize(this, value);
        }
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        // The constant's index only selects the element; what reaches the output is whatever the
        // subclass's encodeStringElement writes for that index.
        encodeStringElement(enumDescriptor, index);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        // Inline classes get no wrapper: the same encoder writes the underlying value, so it comes
        // out like a plain value.
        return this;
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        // Every element method below keeps this order: the marker from encodeElement first, then
        // the value.
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encodeElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        // The inline encoder is asked with the element's own descriptor, not the containing one.
        // Because encodeInline returns this, the value follows the marker directly.
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeElement(descriptor, index);
        // A null still gets its marker and goes through encodeNull, so the element is written as
        // empty rather than skipped.
        if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }
}
