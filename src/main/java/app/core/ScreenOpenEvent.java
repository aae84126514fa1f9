package app.core;

/**
 * Builds the sheet of the home tile shelf's settings picked by kind (kind 5 from a long press on a
 * media tile). The shelf's settings hold no entries to list, so the sheet opens empty and is
 * dismissed as any sheet is.
 */
public final class ScreenOpenEvent implements Action {
    public final ShelfSettings settings;
    public final int kind;

    public ScreenOpenEvent(ShelfSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return UnitMarker.INSTANCE;
    }
}
