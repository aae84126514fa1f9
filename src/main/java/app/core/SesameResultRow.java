package app.core;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A row of the search that shows what the Sesame app found for the query in an app found by the search, under that app's row. */
public final class SesameResultRow extends ViewAction {
    public final SesameShortcut shortcut;

    public SesameResultRow(SesameShortcut shortcut, BaseItem app) {
        super(0, shortcut, Events.ID_COUNTER.getAndIncrement(), app.category);
        this.shortcut = shortcut;
    }

    @Override
    public void bind(ActionState holder) {
        super.bind(holder);
        ((DefaultTile) holder).bind(shortcut.plainLabel, null, null);
    }
}
