package app.core;

import android.graphics.Color;

/**
 * A value of colorBits, or one built around a format helper (source). As a media format it also
 * tells its channel count (-1 when unknown) and sample MIME type.
 */
public final class ColorValue {
    /** The packed bits of the unspecified colour. */
    public static final long UNSPECIFIED = 16L;
    /** The flags a colour value is made with when none are given. */
    public static final int DEFAULT_FLAGS = 0;

    public final long colorBits;
    public final Object source;
    public int channelCount = -1;
    public String sampleMimeType;

    public ColorValue(long colorBits) {
        this.colorBits = colorBits;
        this.source = null;
    }

    public ColorValue(ListenerHolder source) {
        this.colorBits = UNSPECIFIED;
        this.source = source;
    }

    /** The colour of an ARGB int, packed as sRGB with its ARGB in the upper 32 bits. */
    public static ColorValue fromArgb(int argb) {
        return new ColorValue(((long) argb & 0xFFFFFFFFL) << 32);
    }

    /** The same colour with its HSV saturation set, from 0 to 1. */
    public ColorValue withSaturation(double saturation) {
        int argb = toArgb();
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        hsv[1] = (float) Math.max(0.0, Math.min(1.0, saturation));
        return fromArgb(Color.HSVToColor(Color.alpha(argb), hsv));
    }

    public int toArgb() {
        return (int) (this.colorBits >>> 32);
    }
}
