package app.core;

/** The chip that adds the notification to signals. */
public final class AddToSignalsItem implements ChipItem {
    public static final AddToSignalsItem INSTANCE = new AddToSignalsItem();

    private AddToSignalsItem() {
    }
}
