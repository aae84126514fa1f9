package app.core;

import java.util.Collection;
import java.util.List;

/** Told when an item load changes state, with the lists before and after the change. */
public interface LoadStateListener {
    void onLoadStateChanged(ItemLoadState load, List after, List before, Collection removed, Collection added,
            boolean additionalCount, boolean error);
}
