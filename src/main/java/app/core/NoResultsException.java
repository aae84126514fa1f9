package app.core;

/** A search found nothing. */
public final class NoResultsException extends Exception {
    public NoResultsException(String query) {
        super("No results for " + query);
    }
}
