/*
 * Each kind is a default factory for one composition local. invoke reports the local's name
 * through CompositionLocals.noProvidedValue when a read finds no provided value. The five shared
 * instances cover kinds 0 to 4.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Defaults of the composition locals: reading a local that was never provided fails with its name.
 */
public final class LocalDefaults implements Function0 {
    public static final LocalDefaults FIRST_DEFAULT = new LocalDefaults(0);
    public static final LocalDefaults SECOND_DEFAULT = new LocalDefaults(1);
    public static final LocalDefaults THIRD_DEFAULT = new LocalDefaults(2);
    public static final LocalDefaults CONTEXT_DEFAULT = new LocalDefaults(3);
    public static final LocalDefaults FOURTH_DEFAULT = new LocalDefaults(4);

    public final int kind;

    public LocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 4 and any unknown kind both fall to the default branch, so they report the same
        // name, "LocalFourth".
        switch (this.kind) {
            case 0:
                CompositionLocals.noProvidedValue("LocalFirst");
                break;
            case 1:
                CompositionLocals.noProvidedValue("LocalSecond");
                break;
            case 2:
                CompositionLocals.noProvidedValue("LocalThird");
                break;
            case 3:
                CompositionLocals.noProvidedValue("LocalContext");
                break;
            default:
                CompositionLocals.noProvidedValue("LocalFourth");
                break;
        }
        // Null comes back only if noProvidedValue returns normally instead of failing.
        return null;
    }
}
