package app.core;

/** The click listener of a switch row (kind 0): hands the click on to the toggle. */
public final class ToggleListener implements DialogClickListener {
    public final int kind;
    public final Action toggle;

    public ToggleListener(int kind, Action toggle) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return toggle.invoke(result);
    }
}
