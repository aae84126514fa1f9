/*
 * Registry factory that maps a number from 0 to 20 to a ChipComponent with that number. invoke
 * ignores both the scope and the parameters, so the number chosen at construction is its only
 * input, and every call returns a new instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The definition of a registry binding of a ChipComponent: it builds the component whose number
 * it was made with; any other number fails.
 */
public final class ChipSpec implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; only values 0 through 20 build anything.
     */
    public final int kind;

    public ChipSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Example: new ChipSpec(7).invoke(scope, params) returns a new ChipComponent7 whatever the
        // arguments are.
        switch (this.kind) {
            case 0:
                return new ChipComponent0();
            case 1:
                return new ChipComponent1();
            case 2:
                return new ChipComponent2();
            case 3:
                return new ChipComponent3();
            case 4:
                return new ChipComponent4();
            case 5:
                return new ChipComponent5();
            case 6:
                return new ChipComponent6();
            case 7:
                return new ChipComponent7();
            case 8:
                return new ChipComponent8();
            case 9:
                return new ChipComponent9();
            case 10:
                return new ChipComponent10();
            case 11:
                return new ChipComponent11();
            case 12:
                return new ChipComponent12();
            case 13:
                return new ChipComponent13();
            case 14:
                return new ChipComponent14();
            case 15:
                return new ChipComponent15();
            case 16:
                return new ChipComponent16();
            case 17:
                return new ChipComponent17();
            case 18:
                return new ChipComponent18();
            case 19:
                return new ChipComponent19();
            case 20:
                return new ChipComponent20();
            default:
                // Any number outside 0 to 20, such as 21 or -1, ends here with an
                // IllegalStateException naming it.
                throw new IllegalStateException("No ChipComponent" + this.kind);
        }
    }
}
