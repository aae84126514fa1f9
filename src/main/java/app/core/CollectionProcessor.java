package app.core;

import java.util.Collection;

/** Processes items as the options say; the result, or COROUTINE_SUSPENDED when it waits, resuming continuation. */
public interface CollectionProcessor {
    Object processItems(Collection<?> items, ProcessingOptions options, Object continuation);
}
