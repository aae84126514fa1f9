package app.core;

import kotlin.jvm.functions.Function2;

/** A suspend block of the app: invoke takes its argument and the caller's continuation. */
public interface ContinuationFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
