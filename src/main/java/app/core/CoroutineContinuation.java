/*
 * Continuation frame for StateHolder.process. On resumption it stores the result, flags state and
 * calls process again with itself.
 */
package app.core;

public final class CoroutineContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public int state;
   public final StateHolder owner;

   public CoroutineContinuation(StateHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      Object outcome = this.owner.process(this);
      // The suspended marker is passed back unchanged so the caller keeps waiting. Any other
      // outcome is wrapped by ResultUtils.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
   }
}
