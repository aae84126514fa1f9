/*
 * Holds the suspended state of Generator.build: the result to resume with, the label, and the
 * values saved between suspensions.
 */
package app.core;

public final class InvokeSuspendState extends ContinuationBase {
   public Object result;
   public int label;
   public final Generator generator;
   public Source source;
   public MutationBatch options;
   public CueListener listener;
   public int mode;
   public int lineNumber;
   public int count;

   public InvokeSuspendState(Generator generator, ContinuationBase completion) {
      super(completion);
      this.generator = generator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Calls build again with zero and null arguments, passing this object as the continuation.
      return this.generator.build(0, null, 0, null, this);
   }
}
