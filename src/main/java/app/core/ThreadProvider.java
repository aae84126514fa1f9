/*
 * Wraps a supplied Thread and returns that same instance from getThread.
 */
package app.core;

public final class ThreadProvider extends ThreadBase {
   public final Thread thread;

   public ThreadProvider(Thread thread) {
      super();
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return thread;
   }
}
