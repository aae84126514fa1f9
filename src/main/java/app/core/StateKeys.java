package app.core;

/** Keys under which state entries are shown to a {@link Visitor}. */
public final class StateKeys {
    /** The entry that marks a visit. */
    public static final Object VISIT = "visit";

    /** Keys of the entries that describe a node for accessibility. */
    public static final StateKey2 supportKey = new StateKey2("Supported");
    public static final StateKey2 valueKey = new StateKey2("StateDescription");
    public static final StateKey2 triStateKey = new StateKey2("ToggleableState");
    public static final StateKey2 flagKey = new StateKey2("Role");
    public static final StateKey2 selectedKey = new StateKey2("Selected");
    public static final StateKey2 progressKey = new StateKey2("ProgressBarRangeInfo");
    public static final StateKey2 errorKey = new StateKey2("Error");
    public static final StateKey2 labelsKey = new StateKey2("ContentDescription");
    public static final StateKey2 errorsKey = new StateKey2("Errors");
    public static final StateKey2 hiddenKey = new StateKey2("InvisibleToUser");

    private StateKeys() {
    }
}
