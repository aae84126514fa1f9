/*
 * Declares one operation whose result is again a Chainable.
 */
package app.core;

public interface Chainable {
    /**
     * The return type lets calls repeat, as in x.chain().chain().
     */
    Chainable chain();
}
