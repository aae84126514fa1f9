/*
 * Tests an integer against zero as a two-argument suspending predicate: invoke casts the event to
 * a number, builds a fresh instance through create that holds that number in threshold, then runs
 * invokeSuspend on it, which returns a boxed boolean. Variant 0 yields true for positive values,
 * and any other variant yields true only for zero.
 */
package app.core;

import app.core.TaskSuspendLambda;
import app.core.ContinuationFunction2;
import app.core.LambdaContinuation;

public final class IntThresholdFilter extends TaskSuspendLambda implements ContinuationFunction2<Object, Object, Object> {
  /**
   * Set only by create on the new copy, so the instance receiving invoke keeps its own field
   * unchanged.
   */
  public int threshold;
  // Selects which of the two checks this instance performs.
  public final int variant;

  @Override
  public Object invoke(Object event, Object p) {
    kotlin.Unit unitMarker = kotlin.Unit.INSTANCE;
    int value = ((Number) event).intValue();
    LambdaContinuation completion = (LambdaContinuation) p;
    switch (this.variant) {
      case 0:
        // With variant 0 and event 5, the copy holds threshold 5 and returns true; event 0 returns
        // false.
        IntThresholdFilter lambda = (IntThresholdFilter) create(completion,
            value);
        return lambda.invokeSuspend(unitMarker);
      default:
        IntThresholdFilter lambda1 = (IntThresholdFilter) create(completion,
            value);
        return lambda1.invokeSuspend(unitMarker);
    }
  }

  @Override
  public Object invokeSuspend(Object x) {
    int i = 0;
    switch (this.variant) {
      case 0:
        // Rethrows if x carries a failure result, before any comparison is made.
        kotlin.ResultKt.throwOnFailure(x);
        return (boolean) (threshold > i);
      default:
        int current = threshold;
        kotlin.ResultKt.throwOnFailure(x);
        return (boolean) (current == i);
    }
  }

  public IntThresholdFilter(int arity, int variant, LambdaContinuation continuation) {
    this.variant = variant;
    super(arity, continuation);
  }


  @Override
  public LambdaContinuation create(LambdaContinuation $completion, Object p1) {
    // The copy gets arity 2, matching invoke's two parameters, and the same variant as this
    // instance.
    switch (this.variant) {
      case 0:
        IntThresholdFilter lambda = new IntThresholdFilter(2,
                                                           0,
                                                           $completion);
        lambda.threshold = ((Number) p1).intValue();
        return lambda;
      default:
        IntThresholdFilter lambda1 = new IntThresholdFilter(2,
                                                            1,
                                                            $completion);
        lambda1.threshold = ((Number) p1).intValue();
        return lambda1;
    }
  }
}
