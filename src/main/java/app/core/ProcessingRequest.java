package app.core;

/** A request to process items, with the options to process them by. */
public final class ProcessingRequest {
    public final Object options;

    public ProcessingRequest(Object options) {
        this.options = options;
    }
}
