/*
 * Lets a type report its name to callers through getName.
 */
package app.core;

public interface NamedProvider {
    String getName();
}
