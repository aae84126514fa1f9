package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is encoded with: UTF-8. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset STRING_CHARSET = DEFAULT;

    private TextCharsets() {
    }
}
