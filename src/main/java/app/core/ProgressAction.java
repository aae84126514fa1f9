package app.core;

import dralalio.launcher.text.LauncherHost;

/**
 * The progress dialog of the host, drawn at the text size current when it was picked. The picker
 * gives it no content, so it offers its close button alone.
 */
public final class ProgressAction implements Action {
    public final float textSize;
    public final LauncherHost host;

    public ProgressAction(float textSize, LauncherHost host) {
        this.textSize = textSize;
        this.host = host;
    }

    @Override
    public Object invoke(Object builder) {
        DialogBuilder.addCloseAction((DialogBuilder) builder);
        return UnitMarker.INSTANCE;
    }
}
