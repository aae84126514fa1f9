package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The calendar instances of a preview. */
public final class PreviewCalendar {
    private PreviewCalendar() {
    }

    /** A copy of the preview's instances (a collection of CalendarInstance); empty without any. */
    public static List<Object> events(Object previewData) {
        return previewData instanceof Collection ? new ArrayList<>((Collection<?>) previewData) : new ArrayList<>();
    }
}
