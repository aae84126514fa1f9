/*
 * Abstract binder base that passes zero to the BinderBase constructor and declares a version
 * constant of zero.
 */
package app.core;

public abstract class AbstractBinderStub extends BinderBase implements BinderInterface {
    protected AbstractBinderStub() {
        super(0);
    }

    public static final int version = 0;
}
