package app.core;

/** The Continue button of a customise sheet (kinds 2 to 4): marks the sheet's target as continued. */
public final class ContinueAction implements DialogClickListener {
    public final GestureState target;
    public final int kind;

    public ContinueAction(GestureState target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        this.target.value = true;
        return kotlin.Unit.INSTANCE;
    }
}
