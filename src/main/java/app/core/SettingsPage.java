package app.core;

import kotlin.Unit;

/**
 * A settings page opened over the current screen (kind 3 from a mode's settings) and the host its
 * actions run on. Nothing shown fills its content yet, so the dialog it builds stays empty.
 */
public final class SettingsPage implements Action {
    public final Object owner;
    public final int kind;
    public ActionHost host = new DefaultActionHost();

    public SettingsPage(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
