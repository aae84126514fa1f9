/*
 * Makes a new, uncompleted CompletableResult; each one completes only once.
 */
package app.core;

public final class CompletableResults {
    private CompletableResults() {
    }

    public static CompletableResult create() {
        return new CompletableResult();
    }
}
