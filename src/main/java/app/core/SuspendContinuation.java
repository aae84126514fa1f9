/*
 * Holds the saved locals of a suspended EntryResult.runSuspended call; each resume stores the
 * incoming result, flags the label, then re-enters runSuspended passing itself as continuation.
 */
package app.core;

public final class SuspendContinuation extends BaseContinuation {
   public EntryResult L$0;
   public Object L$1;
   public EntryState L$2;
   public boolean Z$0;
   public int I$0;
   public int label;
   public Object result;
   public final EntryResult owner;

   public SuspendContinuation(EntryResult owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // sign bit marks that the call resumes this continuation
      this.label |= Integer.MIN_VALUE;
      return EntryResult.runSuspended(this.owner, null, null, 0, null, false, this);
   }
}
