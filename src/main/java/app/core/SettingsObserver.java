package app.core;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Follows a system setting for a clock formatter (kind 1: the 12/24-hour setting): a change
 * rebuilds the formatter's formats and texts.
 */
public final class SettingsObserver extends ContentObserver {
    public final ClockFormatter formatter;
    public final int kind;

    public SettingsObserver(ClockFormatter formatter, Handler handler, int kind) {
        super(handler);
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        formatter.refreshFormatters();
        formatter.updateTexts();
    }
}
