/*
 * Drives ClockFormatter through a DefaultTimeSource pinned to a fixed UTC instant and a
 * DefaultConfigSource. The 12/24-hour choice is written to Settings.System.TIME_12_24. Each test
 * sets the hour format before building the formatter, then reads timeText and dateText. The last
 * test changes the time and the format, calling tick or refresh to see the texts recomputed and
 * the registered tiles told.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clock texts follow the time, the 12/24-hour setting and the configuration. */
@RunWith(RobolectricTestRunner.class)
public class ClockFormatterTest {
    private Context context;
    private DefaultTimeSource time;
    private DefaultConfigSource config;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        time = new DefaultTimeSource(context);
        // The instant is in UTC, matching the clock's zone, so the expected texts carry no offset.
        setTime("2024-03-05T13:07:00Z");
        config = new DefaultConfigSource(context);
    }

    private void setTime(String instant) {
        time.clock = Clock.fixed(Instant.parse(instant), ZoneId.of("UTC"));
        // Both fields are set from the same clock, so the two agree on the time.
        time.currentTime = LocalDateTime.now(time.clock);
    }

    private void hourFormat(String value) {
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, value);
    }

    @Test
    public void the24HourClockShowsHoursAndTheDateItsDay() {
        hourFormat("24");
        ClockFormatter formatter = new ClockFormatter(context, time, config);
        assertEquals("13:07", formatter.timeText);
        assertEquals("Tue, Mar 5", formatter.dateText);
    }

    @Test
    public void the12HourClockLeavesTheMarkerOutOfTheTileButNotOutOfFullTimes() {
        hourFormat("12");
        ClockFormatter formatter = new ClockFormatter(context, time, config);
        // In 12-hour mode 13:07 shows as 1:07, with no AM/PM marker.
        assertEquals("1:07", formatter.timeText);
        // 2024-03-05T20:30Z.
        assertEquals("8:30 PM", formatter.formatTime(1709670600000L));
    }

    @Test
    public void aTickOrAConfigurationChangeRefreshesTheTextsAndTellsTheTiles() {
        hourFormat("24");
        ClockFormatter formatter = new ClockFormatter(context, time, config);
        int[] told = {0};
        ListenerGroup tile = new ListenerGroup();
        tile.listeners.addListener(() -> told[0]++);
        // The tile group is added to the formatter's listeners, so each refresh reaches its
        // listener and raises told[0].
        formatter.listeners.items.add(tile);

        setTime("2024-03-06T00:01:00Z");
        // tick recomputes both texts from the new time. Just after midnight shows as 00:01 in
        // 24-hour mode, and the tile is told once.
        time.tick();
        assertEquals("00:01", formatter.timeText);
        assertEquals("Wed, Mar 6", formatter.dateText);
        assertEquals(1, told[0]);

        hourFormat("12");
        // refresh picks up the 12-hour setting: hour 0 becomes 12:01, and the tile count rises to
        // 2.
        config.refresh();
        assertEquals("12:01", formatter.timeText);
        assertEquals(2, told[0]);
    }
}
