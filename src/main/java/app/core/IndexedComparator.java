/*
 * Compares two objects with a strategy chosen by id, and only id 14 has one.
 */
package app.core;

import java.util.Comparator;

/** A comparator chosen by id: 14 orders WeatherTiles by time. */
public final class IndexedComparator implements Comparator<Object> {
    public final int id;

    public IndexedComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.id) {
            case 14:
                // Long.compare avoids the overflow that subtracting times could cause. Times 5 and
                // 9 give a negative result, so the earlier tile sorts first.
                return Long.compare(((WeatherTile) a).time, ((WeatherTile) b).time);
            default:
                throw new IllegalStateException("No comparator of id " + this.id);
        }
    }
}
