/*
 * Marker type that joins List and RandomAccess, so implementations signal fast indexed access.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<T> extends List<T>, RandomAccess {
}
