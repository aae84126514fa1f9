package app.core;

import android.view.View;

/** A click on a calendar tile, chosen by kind: 5 runs the action of a WeatherErrorTile. */
public final class TileClickAction {
    public final int kind;

    public TileClickAction(int kind) {
        this.kind = kind;
    }

    public void invoke(CalendarItem item, View view) {
        switch (this.kind) {
            case 5:
                ((WeatherErrorTile) item).action.invoke(view);
                return;
            default:
                throw new IllegalStateException("No tile click of kind " + this.kind);
        }
    }
}
