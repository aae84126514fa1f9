/*
 * A resumable state holder for OverlayServiceContext.handleMount. invokeSuspend stores the
 * incoming result, sets the top bit of field, and calls handleMount again, passing itself.
 */
package app.core;

public final class ContinuationState2 extends ContinuationImpl {
   public Object value;
   public int field;
   public String string;
   public final OverlayServiceContext context;

   public ContinuationState2(OverlayServiceContext context, Continuation continuation) {
      super(continuation);
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The OR sets only the highest bit and leaves the lower 31 bits of field as they were.
      this.field |= Integer.MIN_VALUE;
      return this.context.handleMount(null, this);
   }
}
