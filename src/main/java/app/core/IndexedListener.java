package app.core;

import dralalio.launcher.R;

/**
 * A click on a help row; kind 17 (the only kind built) opens the how to section of the help
 * screen in target.
 */
public final class IndexedListener implements ClickHandler2 {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        HelpScreen screen = (HelpScreen) target;
        screen.host.appState.showDialog(new HelpSectionSheet(R.string.help_dialog_section_how_to_title,
                R.string.help_dialog_section_how_to_description));
        return false;
    }
}
