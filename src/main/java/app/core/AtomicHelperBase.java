package app.core;

/** Helpers that bring a task's value up to date. */
public abstract class AtomicHelperBase {
    /** The value a subclass instance stands for (DefaultPriority keeps its priority here). */
    public final int value;

    public AtomicHelperBase() {
        this(0);
    }

    public AtomicHelperBase(int value) {
        this.value = value;
    }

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

    /** A new empty hash set. */
    public static <T> java.util.Set<T> newSet() {
        return new java.util.HashSet<>();
    }

    // The waiter-list updates of a future; a subclass that is such a helper (AtomicWaiterHelper) overrides them.
    public WaiterNode getAndUnsetWaiters(WaiterHolder holder) { throw new UnsupportedOperationException(); }
    public boolean casNext(WaiterHolder holder, ExecutorTask expect, ExecutorTask update) { throw new UnsupportedOperationException(); }
    public void putNext(WaiterNode node, WaiterNode next) { throw new UnsupportedOperationException(); }
    public boolean casValue(WaiterHolder holder, Object expect, Object update) { throw new UnsupportedOperationException(); }
    public ExecutorTask getAndUnsetNext(WaiterHolder holder) { throw new UnsupportedOperationException(); }
    public void putThread(WaiterNode node, Thread thread) { throw new UnsupportedOperationException(); }
    public boolean casWaiters(WaiterHolder holder, WaiterNode expect, WaiterNode update) { throw new UnsupportedOperationException(); }

    /** Appends to w a literal character. */
    public static void writeChar(Writer w, char c) {
        FormatSteps.literal(w, c);
    }

    /** Appends to w an optional section that block writes; it reads as ifZero when its fields are zero. */
    public static void writeNamed(Writer w, String ifZero, Object block) {
        w.add("optional", ifZero, section(w, block));
    }

    public static void withBlock(Writer w, Object block) {
        writeNamed(w, "", block);
    }

    /** Appends to w what primary writes; parsing also takes what any alternative writes. */
    public static void writeSequence(Writer w, Action[] alternatives, Action primary) {
        java.util.List<Writer.Step> parsed = new java.util.ArrayList<>();
        for (Action alternative : alternatives) {
            parsed.add(new Writer.Step("alternative", null, section(w, alternative)));
        }
        w.add("alternatives", parsed, section(w, primary));
    }

    /** The steps block writes to a new builder of w's kind. */
    private static java.util.List<Writer.Step> section(Writer w, Object block) {
        Writer part = w instanceof Element ? new Element() : new Writer();
        BindingRegistrar.call(block, part);
        return part.steps;
    }
}
