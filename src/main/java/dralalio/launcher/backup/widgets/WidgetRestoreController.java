package dralalio.launcher.backup.widgets;

import java.util.ArrayList;
import java.util.List;

import app.core.BackupWidget;

/** Restores the widgets of a backup; the ones that cannot be restored wait to be removed. */
public final class WidgetRestoreController {
    public final List<BackupWidget> pending = new ArrayList<>();

    /** Drops a widget that cannot be restored from the backup. */
    public void remove(BackupWidget widget) {
        pending.remove(widget);
    }
}
