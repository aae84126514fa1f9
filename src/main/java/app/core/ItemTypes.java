package app.core;

/** Reports a row of the at-a-glance styles list that is neither a style, a loading token nor an error. */
public final class ItemTypes {
    private ItemTypes() {
    }

    public static void reportUnknown() {
        ErrorLogger.log(new IllegalStateException("Unknown at-a-glance styles list item"));
    }
}
