package app.core;

/**
 * One Action whose behaviour depends on kind: 0 is the second sort key of the event overlay's
 * parameter names (the name itself, after their place in the known keys), 1 fills the dialog
 * that tells the event overlay is on, 13 gives empty preferences in place of a corrupt file.
 */
public final class ActionDispatcher8 implements Action {
    public final int kind;

    public ActionDispatcher8(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return (String) obj;
            case 1:
                DialogBuilder dialog = (DialogBuilder) obj;
                DialogBuilder.setTag(dialog, "debug_event_overlay");
                dialog.setTitle("✅ Event overlay on");
                DialogBuilder.setMessage(dialog, "Analytics events show at the bottom of the screen for five seconds each.", 0);
                DialogBuilder.setPositiveButton(dialog, dialog.context.getText(android.R.string.ok), true, null, 0);
                return UnitMarker.INSTANCE;
            case 13:
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
