/*
 * Click handler whose fixed mode chooses the action taken on its owner. Mode 0 sets the state
 * holder's flag; any other mode shows a dialog built from the owner's settings. Both branches
 * return false.
 */
package app.core;

public final class ModeHandler implements ClickHandler2 {
    public final int mode;
    public final ModeHost owner;

    public ModeHandler(ModeHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onClick(BasePreference item, MapItemViewHolder viewHolder) {
        ModeHost owner;
        int mode;
        mode = this.mode;
        owner = this.owner;
        switch(mode) {
            case 0:
                owner.stateHolder.setFlag(true);
                return false;
            default:
                // Any mode other than 0 lands here, including negative values.
                s_BeginAndEndRelativeOfWeek settings = owner.settingsHolder;
                ValueStateOps tracker = settings.tracker;
                // The tracker must be an AppStateHolder, or the cast fails.
                SettingsPage callback = new SettingsPage(settings, 3);
                ((AppStateHolder) tracker).showDialog(callback);
                return false;
        }
    }
}
