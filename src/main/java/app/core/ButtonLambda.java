package app.core;

/** A dialog button's click over up to three captured values, picked by kind. */
public final class ButtonLambda implements DialogClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ButtonLambda(Object first, Object second, Object third, Object completion) {
        this(first, second, third, 0);
    }

    public ButtonLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("Button lambda of kind " + kind + " not known yet");
    }
}
