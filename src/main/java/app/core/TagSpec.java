/*
 * Maps a fixed number to a component constructor: a registry holds a TagSpec as a two-argument
 * Kotlin function, and invoking it yields a fresh component of the matching class. The number is
 * fixed at construction, so one TagSpec always builds the same class; the scope and parameters
 * passed to invoke are ignored.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The definition of a registry binding of a TagComponent: it builds the component whose number
 * it was made with; any other number fails.
 */
public final class TagSpec implements Function2<Object, Object, Object> {
    /**
     * Selects the component class; only 0 through 29 are accepted, and this is checked on each
     * invoke rather than in the constructor.
     */
    public final int kind;

    public TagSpec(int kind) {
        this.kind = kind;
    }

    /**
     * Each call constructs a new instance, so building a component once depends on the caller
     * invoking this once per slot; for example new TagSpec(17).invoke(scope, null) returns a new
     * TagComponent17.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 0:
                return new TagComponent0();
            case 1:
                return new TagComponent1();
            case 2:
                return new TagComponent2();
            case 3:
                return new TagComponent3();
            case 4:
                return new TagComponent4();
            case 5:
                return new TagComponent5();
            case 6:
                return new TagComponent6();
            case 7:
                return new TagComponent7();
            case 8:
                return new TagComponent8();
            case 9:
                return new TagComponent9();
            case 10:
                return new TagComponent10();
            case 11:
                return new TagComponent11();
            case 12:
                return new TagComponent12();
            case 13:
                return new TagComponent13();
            case 14:
                return new TagComponent14();
            case 15:
                return new TagComponent15();
            case 16:
                return new TagComponent16();
            case 17:
                return new TagComponent17();
            case 18:
                return new TagComponent18();
            case 19:
                return new TagComponent19();
            case 20:
                return new TagComponent20();
            case 21:
                return new TagComponent21();
            case 22:
                return new TagComponent22();
            case 23:
                return new TagComponent23();
            case 24:
                return new TagComponent24();
            case 25:
                return new TagComponent25();
            case 26:
                return new TagComponent26();
            case 27:
                return new TagComponent27();
            case 28:
                return new TagComponent28();
            case 29:
                return new TagComponent29();
            // Any other number, such as 30 or -1, throws here with a message like No
            // TagComponent30.
            default:
                throw new IllegalStateException("No TagComponent" + this.kind);
        }
    }
}
