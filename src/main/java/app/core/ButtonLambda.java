package app.core;

/**
 * A dialog button's click over up to three captured values, picked by kind: 0 the OK of the
 * calendar sheet (first its result, which it marks positive), 3 the learn-more button of a
 * changelog entry (second the action run with the entry, first).
 */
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
        if (kind == 3) {
            ((Action) second).invoke(first);
        } else {
            ((DialogResult) first).value = DialogResult.POSITIVE;
        }
        return UnitMarker.INSTANCE;
    }
}
