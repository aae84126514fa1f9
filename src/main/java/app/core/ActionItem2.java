package app.core;

/**
 * A sheet tile that hands the sheet's option and its own position to its handler when it is
 * bound (GenericTileHolder, view type 3). Not final: the holder casts its items to it.
 */
public class ActionItem2 extends TileEntry {
    public final Handler handler;

    public ActionItem2(int id, int layout, Handler handler) {
        super(id, layout);
        this.handler = handler;
    }

    public interface Handler {
        void onClick(SettingsScope option, int position);
    }
}
