package app.core;

import java.util.Collection;

/** What a batch of item changes is applied to. */
public interface BatchTarget {
    void applyBatch(Collection<?> changes);
}
