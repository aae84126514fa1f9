/*
 * A BaseTask whose run method returns immediately without doing anything.
 */
package app.core;

public final class NoOpTask extends BaseTask {
    @Override
    public final void run() {
    }
}
