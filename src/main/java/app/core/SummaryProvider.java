package app.core;

/** The type under which the providers of app summaries are keyed. */
public final class SummaryProvider {
    private SummaryProvider() {
    }
}
