package app.core;

/** Helpers that bring a task's value up to date. */
public abstract class AtomicHelperBase {
    /** The value that callback (an initializer: a Function0, or a class with invoke, get or provide) gives for owner. */
    public static Object update(ViewTask owner, Object callback) {
        return LazyBitmap.call(callback);
    }

    /** Adds to db a rule that formats with primary and also parses what any alternative gives. */
    public static void applyRules(SettingsBuilder db, Action[] alternatives, Action primary) {
        java.util.List built = new java.util.ArrayList();
        for (Action alternative : alternatives) {
            SettingsBuilder sub = db.createEmpty();
            alternative.invoke(sub);
            built.add(sub.build());
        }
        SettingsBuilder main = db.createEmpty();
        primary.invoke(main);
        db.add(new AlternativeRules(main.build(), built));
    }
}
