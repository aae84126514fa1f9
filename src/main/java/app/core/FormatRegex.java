/*
 * Compiles the pattern once, so an invalid regex throws when the object is constructed.
 */
package app.core;

import java.util.regex.Pattern;

/** A compiled format-specifier pattern. */
public final class FormatRegex {
    public final Pattern pattern;

    public FormatRegex(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
