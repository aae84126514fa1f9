package app.core;

/**
 * The screen under the search list, built from the search screen and the host's header, footer,
 * filter, sort and flag parts; refreshFooter shows the search screen's rows again.
 */
public final class SearchFooter extends Footer {
    public final ScreenController controller;
    public final Object header;
    public final Object footer;
    public final Object filters;
    public final Object sort;
    public final Object flags;

    public SearchFooter(ScreenController controller, Object header, Object footer, Object filters, Object sort, Object flags) {
        super(LauncherState.SEARCH);
        this.controller = controller;
        this.header = header;
        this.footer = footer;
        this.filters = filters;
        this.sort = sort;
        this.flags = flags;
    }

    @Override
    public final void refreshFooter() {
        if (this.controller != null) {
            this.controller.refreshScreen();
        }
    }
}
