package app.core;

/**
 * The positive button of the default-icon dialog. Its pack source and result hold no icon
 * setting to change, so it changes nothing: the button closes the dialog.
 */
public final class IconPackPositiveAction implements DialogClickListener {
    public final IconPackSource source;
    public final IconEntry entry;
    public final EntryResult result;

    public IconPackPositiveAction(IconPackSource source, IconEntry entry, EntryResult result, Object completion) {
        this.source = source;
        this.entry = entry;
        this.result = result;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
