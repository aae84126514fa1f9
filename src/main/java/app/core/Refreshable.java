package app.core;

/**
 * Single-method interface with a no-argument, no-result refresh call that implementers define.
 */
public interface Refreshable {
   void refresh();
}
