package app.core;

import dralalio.launcher.R;

/** Attribute sets read with obtainStyledAttributes; entries must stay in ascending id order. */
public final class StyleableAttrs {
    /** Indices as TextStyleAttributes.ATTR_MAP reads them. */
    public static final int[] TEXT_ATTRS = {R.attr.textStyleFontVariant, R.attr.textStyleFontType,
            R.attr.textStyleFontStyle, R.attr.textStyleTextSize, R.attr.textStyleLetterSpacing,
            R.attr.textStyleFontWeight, R.attr.textStyleFont, R.attr.textStyleLineSpacing,
            R.attr.textStyleMaxLines, R.attr.textStyleFontFamily};

    private StyleableAttrs() {
    }
}
