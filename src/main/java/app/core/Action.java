package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, the form the app's callbacks and lambdas take. Implementations
 * define invoke; the other names hand on to it.
 */
public interface Action extends Function1<Object, Object> {
    @Override
    Object invoke(Object argument);

    default Object run(Object argument) {
        return invoke(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }

    default Object convert(Object argument) {
        return invoke(argument);
    }

    default Object handle(Object argument) {
        return invoke(argument);
    }
}
