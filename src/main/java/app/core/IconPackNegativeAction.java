package app.core;

/** The negative button of the default-icon dialog: the icon stays as it is, so it changes nothing. */
public final class IconPackNegativeAction implements DialogClickListener {
    public final IconPackSource source;
    public final IconEntry entry;
    public final String key;
    public final SearchScreenPresenter presenter;

    public IconPackNegativeAction(IconPackSource source, IconEntry entry, String key, SearchScreenPresenter presenter, Object completion) {
        this.source = source;
        this.entry = entry;
        this.key = key;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
