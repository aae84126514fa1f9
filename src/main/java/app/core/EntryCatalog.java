package app.core;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The two lists of app summaries that entries are made from; nothing fills them yet. */
public final class EntryCatalog {
    public static final Lazy<Object> primaryList = LazyKt.lazy(Collections::emptyList);
    public static final Lazy<Object> secondaryList = LazyKt.lazy(Collections::emptyList);

    private EntryCatalog() {
    }
}
