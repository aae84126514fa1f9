package app.core;

import java.util.List;

/**
 * A family of fonts to pick from by weight and style; fonts holds its FontResources. Other kinds
 * of family extend it.
 */
public class FontFamily implements FontDescriptor {
    public final List fonts;

    public FontFamily(List fonts) {
        this.fonts = fonts;
    }
}
