package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;

/**
 * What at-a-glance tiles read from the adapter that shows them: the time and date to show and its
 * host.
 */
public interface StyleAdapterContract {
    StyleHost getHost();

    void attachLayoutListener(RecyclerView recyclerView);

    void detachLayoutListener(RecyclerView recyclerView);

    LocalDateTime currentDateTime();

    String timeText();

    String dateText(boolean full);

    String fullDateText();

    boolean isReady();

    /** Whether the shown time text is in 24-hour form, i.e. has no AM/PM marker. */
    default boolean is24HourFormat() {
        return timeText().matches("[0-9:.\\s]*");
    }
}
