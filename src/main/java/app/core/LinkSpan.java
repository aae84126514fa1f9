package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A one-argument function chosen by kind: 9 opens the kept address in a browser from the kept
 * Context (the argument, the clicked view, is not used); 1 runs the kept function; 10 inserts the
 * kept Widget row through the database connection it receives and returns its new id. As a span
 * of text, a click runs it with the clicked view.
 */
public final class LinkSpan extends ClickableSpan implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public LinkSpan(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public LinkSpan(int kind, Function0 action) {
        this(kind, action, null);
    }

    @Override
    public void onClick(View widget) {
        invoke(widget);
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 9: {
                Context context = (Context) this.first;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.second)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ErrorLogger.log(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                return insertWidget((SqlConnection) argument, (NewRecord) this.second);
            default:
                return ((Function0) this.first).invoke();
        }
    }

    /** Inserts the row (its id given by the table) and returns the id it got. */
    private static Long insertWidget(SqlConnection connection, NewRecord record) {
        SqlStatement insert = connection.prepare("INSERT INTO Widget (package_name, class_name, user, time_stamp, widget_id, label, normalized_label, section_label, width, height, flags, alignment) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            insert.bindText(1, record.packageName);
            insert.bindText(2, record.className);
            insert.bindLong(3, record.user);
            insert.bindLong(4, record.timestamp);
            insert.bindLong(5, record.widgetId);
            insert.bindText(6, record.label);
            insert.bindText(7, record.normalizedLabel == null ? null : record.normalizedLabel.text);
            insert.bindText(8, record.sectionLabel);
            insert.bindLong(9, record.widthPercentage);
            insert.bindLong(10, record.heightDp);
            insert.bindLong(11, record.flags);
            insert.bindLong(12, record.alignment);
            return insert.executeInsert();
        } finally {
            insert.close();
        }
    }
}
