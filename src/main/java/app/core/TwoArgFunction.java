package app.core;

/**
 * A suspend lambda of two arguments, the receiver and the completion: invoke runs a fresh copy
 * made by create.
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
