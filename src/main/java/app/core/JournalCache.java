package app.core;

/** A cache kept with a journal; hasJournalErrors is set once writing the journal has failed. */
public final class JournalCache {
    public boolean hasJournalErrors;
}
