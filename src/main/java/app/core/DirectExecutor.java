/*
 * Executor that runs each command immediately on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable cmd) {
      cmd.run();
   }
}
