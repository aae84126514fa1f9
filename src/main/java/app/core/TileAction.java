package app.core;

import android.view.View;

/**
 * A button of the calendar dialog, chosen by kind: 0 creates an event, 1 shows the appointments,
 * 2 offers the upgrade, 3 shows more.
 */
public final class TileAction implements Action {
    public final CalendarTileAdapter adapter;
    public final int kind;

    public TileAction(CalendarTileAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        CalendarHost host = adapter.host;
        switch (this.kind) {
            case 0:
                host.createEvent();
                break;
            case 1:
                host.showAppointments();
                break;
            case 2:
                host.showUpgrade();
                break;
            case 3:
                host.showMore();
                break;
            default:
                throw new IllegalStateException("No calendar button of kind " + this.kind);
        }
        return UnitMarker.INSTANCE;
    }
}
