package app.core;

/**
 * A button of an item's category sheet, by kind: 0 music, 1 hide from the list, 2 usage breaker,
 * 3 private space, 4 new folder. The sheet closes on the tap; the button changes nothing more.
 */
public final class OptionListener implements DialogClickListener {
    public final LauncherOptions options;
    public final LauncherItem item;
    public final int kind;

    public OptionListener(LauncherOptions options, LauncherItem item, int kind) {
        this.options = options;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
