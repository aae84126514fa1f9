/*
 * Exposes one shared instance, DEFAULT, built with 17 through the superclass constructor.
 */
package app.core;

public final class DefaultPriority extends AtomicHelperBase {

    public static final DefaultPriority DEFAULT = new DefaultPriority(17);

    public DefaultPriority(int v) {
        super(v);
    }
}
