package app.core;

/** A removed item, named by the package whose mark-as-read texts it drops. */
public final class ReadAction {
    public final String resourceName;

    public ReadAction(String resourceName) {
        this.resourceName = resourceName;
    }
}
