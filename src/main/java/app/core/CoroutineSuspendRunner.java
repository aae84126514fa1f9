/*
 * Continuation frame for ProductCatalog.runSuspend. On resumption it records the result, flags
 * state and re-enters runSuspend with itself, returning whatever runSuspend gives.
 */
package app.core;

public final class CoroutineSuspendRunner extends ContinuationImpl {
   public Object result;
   public int state;
   public final ProductCatalog owner;

   public CoroutineSuspendRunner(ProductCatalog owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      return this.owner.runSuspend(this);
   }
}
