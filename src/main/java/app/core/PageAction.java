package app.core;

import kotlin.Unit;

/** An action run on a settings page (kind 5: a row of the page was clicked); it changes nothing shown yet. */
public final class PageAction implements Action {
    public final SettingsPage page;
    public final int kind;

    public PageAction(SettingsPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
