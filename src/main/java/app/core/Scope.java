package app.core;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Hands out the registered instances: get (or resolve) finds the factory filed for the type and
 * qualifier in this scope, then in the scopes it is linked to, and asks it for the instance.
 */
public final class Scope implements Resolver, Container {
    public final Qualifier scopeQualifier;
    public final String id;
    public final boolean isRoot;
    public final Koin koin;
    public final ArrayList<Scope> linkedScopes = new ArrayList<>();
    /** The handles and observers that a BackDispatcher and FlowObservers tie to this scope. */
    public final ArrayList<Object> tasks = new ArrayList<>();
    public boolean closed;

    public Scope(Qualifier scopeQualifier, String id, boolean isRoot, Koin koin) {
        this.scopeQualifier = scopeQualifier;
        this.id = id;
        this.isRoot = isRoot;
        this.koin = koin;
    }

    public void linkTo(Scope scope) {
        this.linkedScopes.add(scope);
    }

    @Override
    public Object get(KClass type, Qualifier qualifier, Object parameters) {
        Object value = getOrNull(type, qualifier, parameters);
        if (value == null) {
            throw new IllegalStateException("No definition found for type '" + KeyNames.toKey(type) + "'"
                    + (qualifier != null ? " and qualifier '" + qualifier + "'" : "") + " in scope '" + this.id + "'");
        }
        return value;
    }

    @Override
    public Object resolve(KClass type, Qualifier qualifier, Object parameters) {
        return get(type, qualifier, parameters);
    }

    /** The instance, or null when nothing is registered for the type here or in a linked scope. */
    public Object getOrNull(KClass type, Qualifier qualifier, Object parameters) {
        if (this.closed) {
            throw new IllegalStateException("Scope '" + this.id + "' is closed");
        }
        BaseInstanceFactory factory = this.koin.module.resolve(type, qualifier, this.scopeQualifier);
        if (factory != null) {
            try {
                return factory.getOrCreate(new CacheHolder(this.koin, this, parameters));
            } catch (org.koin.core.error.InstanceCreationException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        for (Scope linked : this.linkedScopes) {
            Object value = linked.getOrNull(type, qualifier, parameters);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds the class through its public constructor with the most parameters, each parameter
     * resolved from this scope by its type. The registry files no numbers or texts, so a
     * constructor that takes none of them is chosen before one that does.
     */
    public Object create(Class type) {
        java.lang.reflect.Constructor[] constructors = type.getConstructors();
        if (constructors.length == 0) {
            throw new IllegalStateException("No public constructor to build " + type.getName());
        }
        java.lang.reflect.Constructor chosen = constructors[0];
        for (java.lang.reflect.Constructor constructor : constructors) {
            boolean injectable = takesOnlyServices(constructor);
            if (injectable != takesOnlyServices(chosen) ? injectable : constructor.getParameterCount() > chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        Class[] types = chosen.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = get(ClassKeys.of(types[i]), null, null);
        }
        try {
            return chosen.newInstance(arguments);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean takesOnlyServices(java.lang.reflect.Constructor constructor) {
        for (Class parameter : constructor.getParameterTypes()) {
            if (parameter.isPrimitive() || parameter == String.class) {
                return false;
            }
        }
        return true;
    }

    /** Builds the class of that name; see {@link #create(Class)}. */
    public Object create(String className) {
        try {
            return create(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No class " + className, e);
        }
    }

    public void close() {
        this.closed = true;
        this.linkedScopes.clear();
    }

    @Override
    public String toString() {
        return "['" + this.id + "']";
    }
}
