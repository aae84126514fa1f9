/*
 * A stateless singleton ColorSelection; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.core;

/** The default theme colour. */
public final class DefaultColorSelection implements ColorSelection {
    public static final DefaultColorSelection INSTANCE = new DefaultColorSelection();

    private DefaultColorSelection() {
    }
}
