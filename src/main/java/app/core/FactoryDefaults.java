package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Default of the saveable-state local: no registry is present until one is provided.
 */
public final class FactoryDefaults implements Function0 {
    public static final FactoryDefaults DEFAULT = new FactoryDefaults();

    @Override
    public final Object invoke() {
        return null;
    }
}
