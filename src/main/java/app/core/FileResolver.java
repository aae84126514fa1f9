/*
 * Declares a single call that produces a resolved file object.
 */
package app.core;

public interface FileResolver {
    Object resolveFile();
}
