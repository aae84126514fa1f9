package app.core;

import java.lang.reflect.Constructor;

/** What media source factories are built with: the data source factory they read through. */
public final class FactoryContext {
    public final Object dataSourceFactory;

    public FactoryContext(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Builds type through its public constructor that takes the data source factory, or through
     * its no-argument one when it has none.
     */
    public final Object create(Class<?> type) {
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(this.dataSourceFactory)) {
                    return constructor.newInstance(this.dataSourceFactory);
                }
            }
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
