package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text bytes are read in. */
public final class CharsetHolder {
    public static final Charset instance = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
