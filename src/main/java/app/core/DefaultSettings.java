/*
 * Builds one shared text style at class load by copying the default style with a new paragraph
 * spec.
 */
package app.core;

public abstract class DefaultSettings {
    public static final TextStyle DEFAULT_CONFIG;

    static {
        ParagraphSpec spec = new ParagraphSpec(TextConstants.DEFAULT_MODE, 0, 0);
        DEFAULT_CONFIG = TextStyle.copyWithDefaults(TextStyle.DEFAULT, 0L, null, null, 0L, 0L, spec, 15204351);
    }
}
