package app.core;

/** A sheet's settings scope that knows the activity showing it. */
public final class DialogRef implements SettingsScope {
    public final BaseActivity owner;

    public DialogRef(BaseActivity owner) {
        this.owner = owner;
    }
}
