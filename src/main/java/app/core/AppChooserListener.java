package app.core;

/**
 * A dialog or sheet content binder chosen by kind (21 to 24, 27), keeping the two values it is
 * built with for the content view it receives.
 */
public final class AppChooserListener implements SuspendBlock {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppChooserListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object view, Object dialog) {
        return kotlin.Unit.INSTANCE;
    }
}
