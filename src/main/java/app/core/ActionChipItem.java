package app.core;

/** The chip of a notification action. */
public final class ActionChipItem implements ChipItem {
    public final ActionButtonInfo action;

    public ActionChipItem(ActionButtonInfo action) {
        this.action = action;
    }
}
