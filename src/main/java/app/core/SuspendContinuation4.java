/*
 * Resumes a SuspendInvoker6 call: it saves the resumed value, sets the top bit of label, re-enters
 * invokeSuspend with this continuation, passes the suspended marker through unchanged and wraps
 * any other outcome in a ResultBox.
 */
package app.core;

public final class SuspendContinuation4 extends SuspendBase {
   public SpilledLocal L$0;
   public Object result;
   public int label;
   public final SuspendInvoker6 this$0;

   public SuspendContinuation4(SuspendInvoker6 $receiver, SuspendBase completion) {
      super(completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.invokeSuspend(null, null, this);
      if (outcome == SuspendMarkers.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new ResultBox(outcome);
   }
}
