package app.core;

/**
 * Toggles a shared flag of the privacy settings sheet (kind 0 marketing, 1 functional analytics):
 * a Boolean argument sets it, anything else flips it.
 */
public final class RefToggle implements Action {
    public final GestureState ref;
    public final int kind;

    public RefToggle(GestureState ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        ref.value = checked instanceof Boolean ? (Boolean) checked : !ref.value;
        return UnitMarker.INSTANCE;
    }
}
