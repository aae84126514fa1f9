package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import java.util.function.Consumer;

/** The device's calendar instances, or preview data while the preview mode is on. */
public final class CalendarSource {
    /** Column order read by InstanceRowCollector. */
    public static final String[] PROJECTION = {
            Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN, Instances.END,
            Instances.START_DAY, Instances.END_DAY, Instances.ALL_DAY, Instances.DISPLAY_COLOR,
    };
    public static final String SELECTION = Instances.VISIBLE + " = 1";

    public final Context context;
    /** A PreviewMode. */
    public Object previewMode = new PreviewMode(false);
    /** The instances shown while the preview mode is on (see PreviewCalendar). */
    public Object previewData;

    public CalendarSource(Context context) {
        this.context = context;
    }

    /** Hands each instance row between begin and end to the collector; nothing without a calendar. */
    public void queryInstances(long begin, long end, String[] projection, String selection, String sortOrder,
                               Consumer<Cursor> collector) {
        Uri.Builder uri = Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uri, begin);
        ContentUris.appendId(uri, end);
        try (Cursor cursor = context.getContentResolver().query(uri.build(), projection, selection, null, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                collector.accept(cursor);
            }
        }
    }
}
