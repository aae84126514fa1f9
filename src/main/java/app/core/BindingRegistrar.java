package app.core;

import java.lang.reflect.Method;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Applies a declared factory's options and files it under its further types; hands out the
 * registry scope of an Activity or other owner.
 */
public final class BindingRegistrar {
    private BindingRegistrar() {
    }

    /**
     * Runs the options (a one-argument function of the Descriptor, or null) on the factory's
     * Descriptor, then files the factory under its qualifier and every further type it now has.
     */
    public static Injection register(Injection definition, Object options) {
        Descriptor descriptor = definition.factory.descriptor;
        Qualifier qualifier = descriptor.qualifier;
        if (options != null) {
            call(options, descriptor);
        }
        if (descriptor.qualifier != qualifier) {
            descriptor.secondaryType = descriptor.qualifier;
            definition.module.indexPrimaryType(definition.factory);
        }
        definition.module.indexSecondaryTypes(definition.factory);
        if (descriptor.createdAtStart && definition.factory instanceof SingleInstanceFactory) {
            definition.module.eagerInstances.add(definition.factory);
        }
        return definition;
    }

    public static Injection bind(Injection definition, Object options) {
        return register(definition, options);
    }

    public static Injection configure(Injection definition, Object options) {
        return register(definition, options);
    }

    /**
     * The composable view of a survey option in its state. The state holds nothing and the tree
     * has no clickable composable, so it emits nothing.
     */
    public static void bind(FlowResult modifier, ViewState state, ViewAction action, Composer composer, int changed) {
    }

    /** The registry scope of the owner, opened on first use and closed when its lifecycle ends. */
    public static Scope scopeOf(Object owner) {
        Koin koin = Koin.getInstance();
        final String id = owner.getClass().getName() + "@" + System.identityHashCode(owner);
        boolean fresh = !koin.scopeRegistry.scopes.containsKey(id);
        Scope scope = koin.scopeRegistry.getOrCreateScope(id, new Qualifier(owner.getClass().getName()));
        if (fresh && owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    koin.scopeRegistry.deleteScope(id);
                }
            });
        }
        return scope;
    }

    public static Scope of(Object owner) {
        return scopeOf(owner);
    }

    /**
     * The index of the named result column of a prepared statement (or Cursor), or -1. A name may
     * also match a column reported in backquotes.
     */
    public static int getColumnIndex(Object statement, String name) {
        if (statement instanceof android.database.Cursor) {
            return ((android.database.Cursor) statement).getColumnIndex(name);
        }
        try {
            Method count = statement.getClass().getMethod("getColumnCount");
            Method columnName = statement.getClass().getMethod("getColumnName", int.class);
            int columns = ((Number) count.invoke(statement)).intValue();
            for (int i = 0; i < columns; i++) {
                String column = (String) columnName.invoke(statement, i);
                if (name.equals(column) || ("`" + name + "`").equals(column)) {
                    return i;
                }
            }
            return -1;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a statement with named columns: " + statement, e);
        }
    }

    /** As getColumnIndex, but a missing column is an error. */
    public static int getColumnIndexOrThrow(Object statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist");
        }
        return index;
    }

    /**
     * Calls a one-argument function of the app: a kotlin Function1, or a class with invoke,
     * handle, run or apply taking one Object.
     */
    static Object call(Object function, Object argument) {
        if (function instanceof Function1) {
            return ((Function1) function).invoke(argument);
        }
        Object result = invokeNamed(function, new String[]{"invoke", "handle", "run", "apply"}, argument);
        if (result != NO_METHOD) {
            return result;
        }
        throw new IllegalArgumentException("Not a one-argument function: " + function);
    }

    /** What invokeNamed answers when the target has none of the methods it was given. */
    static final Object NO_METHOD = new Object();

    /**
     * Calls the first method of target, among names, that takes args.length Object parameters,
     * and returns its result; NO_METHOD when target has none of them.
     */
    static Object invokeNamed(Object target, String[] names, Object... args) {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, Object.class);
        for (String name : names) {
            Method method;
            try {
                method = target.getClass().getMethod(name, types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                return method.invoke(target, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return NO_METHOD;
    }

    /** A mutable state of a composition, holding value. */
    public static SceneState stateOf(Object value) {
        return new SceneState(value);
    }

    /**
     * Emits a box over modifier whose content is placed at alignment; content is the composable
     * lambda that runs with the box scope, the composer and the changed flags.
     */
    public static void boxWithContent(UiModifier modifier, BoxAlignment alignment, Function3<Object, Object, Object, Object> content,
                                      UiComposer composer, int changed) {
        BoxLayouts.box(modifier, alignment, content, composer);
    }

    /** A mutable state holding value. */
    public static PreferencesHolder createState(Object value) {
        return new StateValueHolder(value);
    }
}
