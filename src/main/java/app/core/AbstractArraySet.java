/*
 * Provides a base for sets backed by ArrayCollection, adding a lazily cached array snapshot and
 * set-style equality and hashing. equals compares by size and containsAll, while hashCode
 * delegates to AccessibilityUtils.computeHash.
 */
package app.core;

import java.util.Set;

public abstract class AbstractArraySet extends ArrayCollection implements Set {
    public static final int DEFAULT_FLAGS = 0;

    public transient SetSnapshot cachedSnapshot;

    public AbstractArraySet(int flags) {
        super(flags);
    }

    public SetSnapshot buildSnapshot() {
        Object[] array = toArray(ArrayCollection.EMPTY_ARRAY);
        SnapshotHelper helper = SetSnapshot.helper;
        return SetSnapshot.create(array.length, array);
    }

    /**
     * Builds the snapshot only on the first call and stores it, so later calls return that same
     * object; the transient field is not serialized.
     */
    public SetSnapshot getSnapshot() {
        SetSnapshot snapshot = this.cachedSnapshot;
        if (snapshot == null) {
            snapshot = buildSnapshot();
            this.cachedSnapshot = snapshot;
        }
        return snapshot;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // When both sides are CachedHashSet, differing hashes reject early: a cachedHash of 5
        // against a hashCode of 7 returns false without scanning elements.
        if (!(obj instanceof AbstractArraySet)
                || !(this instanceof CachedHashSet) || !(obj instanceof CachedHashSet)
                || ((CachedHashSet) this).cachedHash == obj.hashCode()) {
            if (obj == this) return true;
            if (obj instanceof Set) {
                Set other = (Set) obj;
                try {
                    // If containsAll throws for null or incompatible elements, the sets are
                    // treated as not equal.
                    if (size() == other.size() && containsAll(other)) return true;
                } catch (NullPointerException | ClassCastException ignored) {}
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return AccessibilityUtils.computeHash(this);
    }
}
