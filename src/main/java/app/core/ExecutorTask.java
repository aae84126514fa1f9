/*
 * Node pairing a Runnable with the Executor that should run it, linked through a mutable next
 * reference.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorTask {
   /**
    * Shared instance whose runnable and executor are both null.
    */
   public static final ExecutorTask EMPTY = new ExecutorTask();
   public final Runnable runnable;
   public final Executor executor;
   /**
    * Not final, so nodes can be chained into a singly linked list after construction.
    */
   public ExecutorTask next;

   public ExecutorTask(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
   }

   public ExecutorTask() {
      this((Runnable)null, (Executor)null);
   }
}
