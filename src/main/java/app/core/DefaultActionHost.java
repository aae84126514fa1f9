package app.core;

/** Runs a settings page's actions at once. */
public final class DefaultActionHost implements ActionHost {
    @Override
    public void perform(Action action) {
        action.invoke(null);
    }
}
