/*
 * Encodes kotlinx.serialization values into a ByteBuilder using CBOR's byte layout. Booleans and
 * null take a single byte, floats and doubles get a 0xfa or 0xfb header followed by their raw
 * bits, text uses the 0x60 type, byte arrays use the 0x40 type and annotation values become 0xc0
 * tags. Every write goes through the abstract getBuffer. encodeElement sets the inlineElement and
 * nullableElement flags for the element about to be written, and encodeNull and
 * encodeSerializableValue read those flags, so encodeElement must run before an element's value is
 * encoded.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.modules.SerializersModule;

public abstract class AbstractByteEncoder extends GzipSink {
    /**
     * Stored as given; the encode methods below write through getBuffer() and never read this
     * field.
     */
    public final ByteBuilder buffer;
    public final EncoderConfig config;
    /**
     * Set by encodeElement for the coming element. When it is true, or config.source.inlineTypes
     * is on, a ByteArray value is written raw as a byte string instead of going through its
     * serializer.
     */
    public boolean inlineElement;
    /**
     * True when the coming element's descriptor kind is CLASS; encodeNull then writes 0xa0 instead
     * of 0xf6.
     */
    public boolean nullableElement;

    public AbstractByteEncoder(EncoderConfig config, ByteBuilder buffer) {
        this.config = config;
        this.buffer = buffer;
    }

    @Override
    public final boolean encodesNullValues() {
        return false;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return config.serializersModule;
    }

    public abstract void finishElement();

    public abstract ByteBuilder getBuffer();

    @Override
    public final void encodeBoolean(boolean value) {
        // 0xf5 and 0xf4 are CBOR's true and false simple values, so a boolean always takes exactly
        // one byte.
        getBuffer().writeByte(value ? 0xf5 : 0xf4);
    }

    @Override
    public final void encodeByte(byte value) {
        PrimitiveWriter.writeValue(getBuffer(), value);
    }

    @Override
    public final void encodeShort(short value) {
        PrimitiveWriter.writeValue(getBuffer(), value);
    }

    @Override
    public final void encodeInt(int value) {
        PrimitiveWriter.writeValue(getBuffer(), value);
    }

    @Override
    public final void encodeLong(long value) {
        PrimitiveWriter.writeValue(getBuffer(), value);
    }

    @Override
    public final void encodeDouble(double value) {
        final var buffer = getBuffer();
        // Raw bits keep NaN payloads exactly as they are, and the 0xfb header says eight bytes
        // follow.
        buffer.writeByte(0xfb);
        long rawBits = Double.doubleToRawLongBits(value);
        // most significant byte first
        for (int i = 0; i < 8; i++) {
            // i = 0 shifts by 56 and i = 7 by 0, and the 0xFF mask keeps one byte each time, so
            // 1.0 (bits 0x3FF0000000000000) is written as 3F F0 followed by six zero bytes.
            int byteAsInt = (int) (rawBits >> (8 * (8 - 1 - i)) & (0xFFL));
            buffer.writeByte(byteAsInt);
        }
    }

    @Override
    public final void encodeFloat(float value) {
        final var buffer = getBuffer();
        buffer.writeByte(0xfa);
        int rawBits = Float.floatToRawIntBits(value);
        for (int i = 0; i < 4; i++) {
            // Same scheme with four bytes and shifts of 24, 16, 8 and 0, so 1.0f (bits 0x3F800000)
            // becomes 3F 80 00 00; the mask also discards the sign bits that an arithmetic shift
            // copies in.
            int byteAsInt = rawBits >> (8 * (4 - 1 - i)) & (0xFF);
            buffer.writeByte(byteAsInt);
        }
    }

    @Override
    public final void encodeChar(char value) {
        PrimitiveWriter.writeValue(getBuffer(), value);
    }

    @Override
    public final void encodeString(String value) {
        final var buffer = getBuffer();
        // The length passed to writeTag is the byte count in STRING_CHARSET, not the char count.
        byte[] bytes = value.getBytes(TextCharsets.STRING_CHARSET);
        PrimitiveWriter.writeTag(buffer, bytes.length, 0x60);
        // Step 6 has the value-4 bit set, so writeBytes ignores the 0 and appends the whole array.
        ByteBuilder.writeBytes(buffer, bytes, 0, 6);
    }

    @Override
    public final void encodeNull() {
        ByteBuilder b = getBuffer();
        var nullableElement = this.nullableElement;
        // The flag comes from the last encodeElement call: class-kind elements get 0xa0, an empty
        // map header, and every other null gets 0xf6.
        if (nullableElement) {
            b.writeByte(0xa0);
        } else {
            b.writeByte(0xf6);
        }
    }

    @Override
    public final void encodeStringElement(SerialDescriptor descriptor, int index) {
        final var buffer = getBuffer();
        // Writes the element name as a text-string key, with the same layout as encodeString.
        byte[] bytes = descriptor.getElementName(index).getBytes(TextCharsets.STRING_CHARSET);
        PrimitiveWriter.writeTag(buffer, bytes.length, 0x60);
        ByteBuilder.writeBytes(buffer, bytes, 0, 6);
    }

    @Override
    public final void encodeSerializableValue(KSerializer serializer, Object value) {
        boolean inlineByteArrays = this.inlineElement;
        boolean innercheck = false;
        // The serializer path is taken unless the value is a ByteArray and either this element is
        // marked inline or config.source.inlineTypes is on.
        if (!inlineByteArrays && !config.source.inlineTypes
                || !BooleanUtils.matches(serializer.getDescriptor(), BuiltinSerializersKt.ByteArraySerializer().getDescriptor())) {
            if (!this.inlineElement) {
                var descriptor2 = serializer.getDescriptor();
                if (descriptor2.isInline() && PreferenceFactory.isInlineElement(descriptor2, 0)) {
                    innercheck = true;
                }
            } else {
                innercheck = true;
            }
            // The flag stays true if it was already set, and otherwise becomes true only for an
            // inline descriptor whose element 0 is inline, so the nested serialize calls on this
            // encoder see it.
            this.inlineElement = innercheck;
            serializer.serialize(this, value);
            return;
        }
        // byte arrays are written raw after a 0x40-type header
        final var buffer = getBuffer();
        byte[] bytes = (byte[]) value;
        // The header carries the array length, so a 3-byte array gives writeTag(buffer, 3, 0x40)
        // followed by the 3 bytes.
        PrimitiveWriter.writeTag(buffer, bytes.length, 0x40);
        ByteBuilder.writeBytes(buffer, bytes, 0, 6);
    }

    @Override
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        var config = this.config;
        var source = config.source;
        ByteBuilder buffer = getBuffer();
        // Both flags are reassigned on every element, so the previous element's values do not
        // carry over.
        this.nullableElement = BooleanUtils.matches(descriptor.getElementDescriptor(index).getKind(), StructureKind.CLASS.INSTANCE);
        inlineElement = PreferenceFactory.isInlineElement(descriptor, index);
        String name = descriptor.getElementName(index);
        // For inline descriptors the leading tags and the key are skipped and only the trailing
        // tags below can be written.
        if (!PreferenceFactory.isInlineDescriptor(descriptor)) {
            boolean encodeLongs = source.encodeLongs;
            // With encodeLongs on, each value from the element's long-array annotation is written
            // in array order as a 0xc0 tag ahead of the key.
            if (encodeLongs) {
                long[] longValues = PreferenceFactory.getLongArrayAnnotation(descriptor, index);
                if (longValues != null) {
                    for (int i = 0; i < longValues.length; i++) {
                        if (i >= longValues.length) {
                            GranularityHelper.reportOutOfRange(String.valueOf(i));
                            return;
                        }
                        PrimitiveWriter.writeTag(buffer, new LongUtils(longValues[i]).encoded, 0xc0);
                    }
                }
            }
            // List, map and object descriptors get no key here; every other kind writes one.
            if (!(descriptor.getKind() instanceof StructureKind.LIST)) {
                if (!(descriptor.getKind() instanceof StructureKind.MAP)) {
                    if (!(descriptor.getKind() instanceof StructureKind.OBJECT)) {
                        Long numAnnotation = PreferenceFactory.getLongAnnotation(descriptor, index);
                        // A numeric key is used only when numericKeys is on and the element has a
                        // long annotation; otherwise the element name is written as a text string.
                        boolean encodeTrailingLongs = source.numericKeys && numAnnotation != null;
                        if (encodeTrailingLongs) {
                            PrimitiveWriter.writeValue(buffer, numAnnotation);
                        } else {
                            byte[] bytes = name.getBytes(TextCharsets.STRING_CHARSET);
                            PrimitiveWriter.writeTag(buffer, bytes.length, 0x60);
                            ByteBuilder.writeBytes(buffer, bytes, 0, 6);
                        }
                    }
                }
            }
        }
        // This check sits outside the inline test, so trailing tags follow the key and are written
        // for inline descriptors too.
        boolean encodeTrailingLongs = source.encodeTrailingLongs;
        if (encodeTrailingLongs) {
            long[] trailingLongs = PreferenceFactory.getTrailingLongs(descriptor, index);
            if (trailingLongs != null) {
                for (int i = 0; i < trailingLongs.length; i++) {
                    if (i >= trailingLongs.length) {
                        GranularityHelper.reportOutOfRange(String.valueOf(i));
                        return;
                    }
                    PrimitiveWriter.writeTag(buffer, new LongUtils(trailingLongs[i]).encoded, 0xc0);
                }
            }
        }
        finishElement();
    }

}
