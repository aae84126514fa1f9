/*
 * Declares the composition locals and their default values in one place. LOCAL_VIEW has no usable
 * default.
 */
package app.core;

public abstract class CompositionLocals {

    public static final ProvidableLocal localFourth;
    public static final ProvidableLocal localSecond;
    public static final ProvidableLocal localThird;
    public static final ProvidableLocal localFirst;
    public static final FactoryLocal localSaveable;
    public static final ProvidableLocal localContext;
    /** The Android view that hosts the composition; a host has to provide it. */
    public static final CoverTray LOCAL_VIEW = new CoverTray("LocalView", () -> {
        // noProvidedValue always throws, so this return is never reached and LOCAL_VIEW is never
        // read as null.
        noProvidedValue("LocalView");
        return null;
    });

    static {
        // Only this local gets 0 as its first argument; the other ProvidableLocals get 1.
        localFirst = new ProvidableLocal(0, LocalDefaults.FIRST_DEFAULT);
        localSecond = new ProvidableLocal(1, LocalDefaults.SECOND_DEFAULT);
        localSaveable = new FactoryLocal(FactoryDefaults.DEFAULT);
        localThird = new ProvidableLocal(1, LocalDefaults.THIRD_DEFAULT);
        localContext = new ProvidableLocal(1, LocalDefaults.CONTEXT_DEFAULT);
        localFourth = new ProvidableLocal(1, LocalDefaults.FOURTH_DEFAULT);
    }

    /**
     * Always throws IllegalStateException with a message such as "CompositionLocal LocalView not
     * present".
     */
    public static final void noProvidedValue(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
