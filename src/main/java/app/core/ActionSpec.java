/*
 * Acts as a two-argument function that builds a fresh component chosen by the number fixed at
 * construction. invoke ignores both of its arguments and switches on kind. Kinds 0 to 29 each
 * yield a new instance of the matching ActionComponent class, and any other kind throws
 * IllegalStateException. A new object is made on every call, so the spec itself caches nothing.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The definition of a registry binding of a ActionComponent: it builds the component whose number
 * it was made with; any other number fails.
 */
public final class ActionSpec implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Only 0 through 29 map to a component, and that is checked when invoke
     * runs, not here.
     */
    public final int kind;

    /**
     * Accepts any int, including negatives; a bad number fails later, on the first invoke.
     */
    public ActionSpec(int kind) {
        this.kind = kind;
    }

    /** The form a track's fallback block is built with (arity 2, no completion yet). */
    public ActionSpec(int arity, int kind, Object completion) {
        // arity and completion are dropped and only kind is kept, so ActionSpec(2, 5, c) behaves
        // exactly like ActionSpec(5).
        this(kind);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Neither scope nor parameters is read. For example, kind 7 returns a new ActionComponent7
        // on each call, whatever the arguments.
        switch (this.kind) {
            case 0:
                return new ActionComponent0();
            case 1:
                return new ActionComponent1();
            case 2:
                return new ActionComponent2();
            case 3:
                return new ActionComponent3();
            case 4:
                return new ActionComponent4();
            case 5:
                return new ActionComponent5();
            case 6:
                return new ActionComponent6();
            case 7:
                return new ActionComponent7();
            case 8:
                return new ActionComponent8();
            case 9:
                return new ActionComponent9();
            case 10:
                return new ActionComponent10();
            case 11:
                return new ActionComponent11();
            case 12:
                return new ActionComponent12();
            case 13:
                return new ActionComponent13();
            case 14:
                return new ActionComponent14();
            case 15:
                return new ActionComponent15();
            case 16:
                return new ActionComponent16();
            case 17:
                return new ActionComponent17();
            case 18:
                return new ActionComponent18();
            case 19:
                return new ActionComponent19();
            case 20:
                return new ActionComponent20();
            case 21:
                return new ActionComponent21();
            case 22:
                return new ActionComponent22();
            case 23:
                return new ActionComponent23();
            case 24:
                return new ActionComponent24();
            case 25:
                return new ActionComponent25();
            case 26:
                return new ActionComponent26();
            case 27:
                return new ActionComponent27();
            case 28:
                return new ActionComponent28();
            case 29:
                return new ActionComponent29();
            default:
                // Kinds outside 0..29, such as 30 or -1, land here, and the message names the
                // kind, as in "No ActionComponent30".
                throw new IllegalStateException("No ActionComponent" + this.kind);
        }
    }
}
