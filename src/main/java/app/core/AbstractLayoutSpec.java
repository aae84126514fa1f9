/*
 * Abstract Socket subclass whose only constructor passes null or zero for every parent argument.
 */
package app.core;

public abstract class AbstractLayoutSpec extends Socket {
    protected AbstractLayoutSpec() {
        super(null, null, 0, null, null, null);
    }
}
