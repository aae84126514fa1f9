/*
 * Single-method callback that maps one untyped object to another.
 */
package app.core;

public interface ByteFunction {
    Object apply(Object byteOutputOrigin);
}
