package dralalio.launcher.backup.widgets;

import app.core.ItemHolder;

/** What a widget backup looks items up in: holder is the launcher's item repository. */
public final class WidgetBackupContext {
    public final ItemHolder holder;

    public WidgetBackupContext(ItemHolder holder) {
        this.holder = holder;
    }
}
