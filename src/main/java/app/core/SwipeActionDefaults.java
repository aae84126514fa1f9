package app.core;

/** The swipe actions an app gets until the user picks others: one for each direction. */
public final class SwipeActionDefaults {
    public final int leftAction;
    public final int rightAction;

    public SwipeActionDefaults(int leftAction, int rightAction) {
        this.leftAction = leftAction;
        this.rightAction = rightAction;
    }

    /** The row of the app with the default actions. */
    public static Record createRecord$default(SwipeActionDefaults defaults, AppEntry app, int mask) {
        return new Record(app.getName(), defaults.leftAction, defaults.rightAction);
    }

    /** One row of the SwipeAction table. */
    public static final class Record {
        public final String app;
        public final int leftAction;
        public final int rightAction;

        public Record(String app, int leftAction, int rightAction) {
            this.app = app;
            this.leftAction = leftAction;
            this.rightAction = rightAction;
        }
    }
}
