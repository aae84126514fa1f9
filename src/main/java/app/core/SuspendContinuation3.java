package app.core;

public final class SuspendContinuation3 extends ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendFunction function;

   public SuspendContinuation3(SuspendFunction function, ContinuationImpl continuation) {
      super(continuation);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the sign bit of the label before re-entering the function
      this.label |= Integer.MIN_VALUE;
      return this.function.invoke(null, this);
   }
}
