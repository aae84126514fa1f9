/*
 * Converts IEEE 754 half-precision bits to float, and maps serial descriptor element names to and
 * from numeric labels and indices for kotlinx.serialization decoding.
 */
package app.core;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class HalfFloats {
    /**
     * Bit pattern of 0.5f, whose exponent makes one unit in the low mantissa bit worth 2^-24, the
     * step size of half subnormals.
     */
    public static final int HALF_BITS = Float.floatToIntBits(0.5f);

    public static final float halfToFloat(short halfFloat) {
        // Half layout: bit 15 is the sign, bits 10 to 14 the biased exponent, bits 0 to 9 the
        // mantissa.
        boolean sign = ((halfFloat & 32768) != 0);
        int exponent = (halfFloat >> 10) & 31;
        int mantissa = halfFloat & 1023;
        int floatExponent = 0;
        if (exponent != 0) {
            // Rebiases from 15 to 127 by adding 112, so half 0x3C00 (exponent 15) becomes float
            // exponent 127, which is 1.0f; exponent 31 becomes 255 to keep infinity and NaN.
            floatExponent = exponent != 31 ? exponent + 112 : 255;
        } else {
            if (mantissa != 0) {
                // Subnormal half: add the mantissa to the bits of 0.5f and subtract 0.5f again
                float f = Float.intBitsToFloat(HALF_BITS + mantissa) - 0.5f;
                return sign ? -f : f;
            }
            // A zero exponent with a zero mantissa is signed zero.
            mantissa = 0;
        }
        // Shifting by 13 widens the 10-bit half mantissa to float's 23 bits.
        float f2 = Float.intBitsToFloat(mantissa << 13 | floatExponent << 23);
        return sign ? -f2 : f2;
    }

    public static final String findNameByHash(SerialDescriptor descriptor, long tag) {
        // Walks the elements from index 0 upward and returns the first name whose label equals the
        // tag, or null if none matches.
        int remaining = descriptor.getElementsCount();
        while (remaining > 0) {
            int i = descriptor.getElementsCount();
            int n = remaining - 1;
            int startPos = i - remaining;
            String substring = descriptor.getElementName(startPos);
            Long elementTag = PreferenceFlags.findElementLabel(
                    descriptor, descriptor.getElementIndex(substring));
            if (elementTag == null || elementTag.longValue() != tag) {
                remaining = n;
            } else {
                return substring;
            }
        }
        return null;
    }

    public static final int elementIndexOrThrow(String tag, SerialDescriptor descriptor) {
        int index = descriptor.getElementIndex(tag);
        // kotlinx.serialization returns -3 (UNKNOWN_NAME) for a name the descriptor lacks, which
        // is turned into a SerializationException here.
        if (index != -3) {
            return index;
        } else {
            throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + tag + ". You can enable 'CborBuilder.ignoreUnknownKeys' property to ignore unknown keys");
        }
    }
}
