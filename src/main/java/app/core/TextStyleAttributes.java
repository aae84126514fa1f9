/*
 * Holds text styling values read from XML attributes. readFrom walks only the attributes present
 * in the set, translates each styleable index through ATTR_MAP into a case number, and stores the
 * parsed value in the matching field. copyFrom transfers a subset of the fields from another
 * instance. The static block fills ATTR_MAP before any instance can read attributes.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TextStyleAttributes {

    public int fontType;
    public String fontFamily;
    public int fontWeight;
    public int fontStyle;
    public int maxLines;
    public int fontVariant;
    public float textSize;
    public float letterSpacing;
    public String fontResName;
    public float lineSpacing;
    public int fontResId;
    public int fontResType;
    public boolean isSet;

    // Maps styleable indices to the cases handled in readFrom.
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    /**
     * Copies only isSet, type, family, weight, style, size and letter spacing. maxLines,
     * fontVariant, lineSpacing and the font resource fields keep their current values.
     */
    public void copyFrom(TextStyleAttributes other) {
        this.isSet = other.isSet;
        this.fontType = other.fontType;
        this.fontFamily = other.fontFamily;
        this.fontWeight = other.fontWeight;
        this.fontStyle = other.fontStyle;
        this.textSize = other.textSize;
        this.letterSpacing = other.letterSpacing;
    }

    public void readFrom(Context ctx, AttributeSet attrs) {
        // The TypedArray must be recycled once reading ends, which happens after the loop.
        TypedArray taSet = ctx.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_ATTRS);
        this.isSet = true;
        // getIndexCount counts only attributes actually set, so unset ones keep their field
        // values.
        int count = taSet.getIndexCount();
        int i = 0;
        while (i < count) {
            int attr = taSet.getIndex(i);
            // SparseIntArray.get returns 0 for an unmapped index, which falls to default and is
            // ignored.
            switch (ATTR_MAP.get(attr)) {
                case 1:
                    this.textSize = taSet.getFloat(attr, this.textSize);
                    break;
                case 2:
                    this.fontWeight = taSet.getInt(attr, this.fontWeight);
                    break;

                case 3:
                    // TypedValue type 3 is a string, which is stored directly. Any other type is
                    // read as an index into FontFamilies.NAMES, and an out-of-range index throws.
                    if (taSet.peekValue(attr).type == 3) {
                        this.fontFamily = taSet.getString(attr);
                    } else {
                        int idx = taSet.getInteger(attr, 0);
                        this.fontFamily = FontFamilies.NAMES[idx];
                    }
                    break;

                case 4:
                    this.fontStyle = taSet.getInt(attr, 0);
                    break;

                case 5:
                    this.fontType = TypeResolver.resolveInt(taSet, attr, this.fontType);
                    break;

                case 6:
                    this.fontVariant = taSet.getInteger(attr, this.fontVariant);
                    break;

                case 7:
                    this.letterSpacing = taSet.getFloat(attr, this.letterSpacing);
                    break;

                case 8:
                    this.maxLines = taSet.getInteger(attr, this.maxLines);
                    break;

                case 9:
                    this.lineSpacing = taSet.getFloat(attr, this.lineSpacing);
                    break;

                case 10:
                    int type = taSet.peekValue(attr).type;
                    // Type 1 is a reference. A resolved resource id sets fontResType to −2, while
                    // a missing id leaves fontResType unchanged.
                    if (type == 1) {
                        this.fontResId = taSet.getResourceId(attr, -1);
                        if (this.fontResId != -1) {
                            this.fontResType = 0xFFFFFFFE;
                        }
                    } else if (type == 3) {
                        this.fontResName = taSet.getString(attr);
                        // A string with a '/' after its first character is also resolved as a
                        // resource with type −2; any other string sets type −1.
                        if (this.fontResName.indexOf("/") > 0) {
                            this.fontResId = taSet.getResourceId(attr, -1);
                            this.fontResType = 0xFFFFFFFE;
                        } else {
                            this.fontResType = -1;
                        }
                    } else {
                        // Any other value type is read as an integer, and the current fontResType
                        // is the default.
                        this.fontResType = taSet.getInteger(attr, this.fontResType);
                    }
                    break;

                default:
                    break;
            }
            i++;
        }
        // After recycle the array goes back to the framework pool and must not be read.
        taSet.recycle();
    }

    static {
        // Keys are styleable indices and values are readFrom cases; for example, index 3 reaches
        // case 1 (textSize) and index 9 reaches case 3 (fontFamily).
        ATTR_MAP.append(0x03, 0x01);
        ATTR_MAP.append(0x05, 0x02);
        ATTR_MAP.append(0x09, 0x03);
        ATTR_MAP.append(0x02, 0x04);
        ATTR_MAP.append(0x01, 0x05);
        ATTR_MAP.append(0x00, 0x06);
        ATTR_MAP.append(0x04, 0x07);
        ATTR_MAP.append(0x08, 0x08);
        ATTR_MAP.append(0x07, 0x09);
        ATTR_MAP.append(0x06, 0x0a);
    }
}
