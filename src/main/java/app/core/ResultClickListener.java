package app.core;

/** Closes the sheet it is clicked in and answers the result it was made with. */
public final class ResultClickListener implements DialogClickListener {
    public final int result;

    public ResultClickListener(int result, int kind, Object completion) {
        this.result = result;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (state instanceof NavigationNode) {
            ((NavigationNode) state).close();
        }
        return this.result;
    }
}
