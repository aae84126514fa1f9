package app.core;

/**
 * The "use the free version" button of the Pro benefit sheet (kind 0): closes the sheet and keeps
 * the choice in the state holder.
 */
public final class FreeVersionHandler implements DialogClickListener {
    public final StateHolder state;
    public final int kind;

    public FreeVersionHandler(StateHolder state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object result, Object values) {
        if (sheet instanceof NavigationNode) {
            ((NavigationNode) sheet).close();
        }
        state.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
