package app.core;

import app.core.HWCYr6Ur4qxPFH7u;
import app.core.ContinuationFunction2;
import app.core.hSohAE7b7Uy9to0QrD9F8Fm7GT;

public final class IntThresholdFilter extends HWCYr6Ur4qxPFH7u implements ContinuationFunction2<Object, Object, Object> {
  public int threshold;
  // Selects which of the two checks this instance performs.
  public final int variant;

  /**
   * Each call builds a fresh copy holding the event value as its threshold and evaluates that
   * copy, so this instance's own threshold never changes.
   */
  @Override
  public Object JtN2tMgxj65(Object event, Object p) {
    kotlin.Unit unitMarker = kotlin.Unit.INSTANCE;
    int value = ((Number) event).intValue();
    hSohAE7b7Uy9to0QrD9F8Fm7GT completion = (hSohAE7b7Uy9to0QrD9F8Fm7GT) p;
    switch (this.variant) {
      case 0:
        IntThresholdFilter lambda = (IntThresholdFilter) qemyanlk5z1CuS(completion,
            value);
        return lambda.P7o2XXVse79KypNw6qZYVgTA4zaUh(unitMarker);
      default:
        IntThresholdFilter lambda1 = (IntThresholdFilter) qemyanlk5z1CuS(completion,
            value);
        return lambda1.P7o2XXVse79KypNw6qZYVgTA4zaUh(unitMarker);
    }
  }

  @Override
  public Object P7o2XXVse79KypNw6qZYVgTA4zaUh(Object x) {
    int i = 0;
    switch (this.variant) {
      case 0:
        kotlin.ResultKt.throwOnFailure(x);
        // Variant 0 passes only positive values: 5 gives true, while 0 or -3 gives false.
        return (boolean) (threshold > i);
      default:
        // Any variant other than 0 passes only an exact zero.
        int current = threshold;
        kotlin.ResultKt.throwOnFailure(x);
        return (boolean) (current == i);
    }
  }

  public IntThresholdFilter(int arity, int variant, hSohAE7b7Uy9to0QrD9F8Fm7GT continuation) {
    // Set before the superclass constructor runs, so variant is already fixed while it runs.
    this.variant = variant;
    super(arity, continuation);
  }


  @Override
  public hSohAE7b7Uy9to0QrD9F8Fm7GT qemyanlk5z1CuS(hSohAE7b7Uy9to0QrD9F8Fm7GT $completion, Object p1) {
    switch (this.variant) {
      case 0:
        IntThresholdFilter lambda = new IntThresholdFilter(2,
                                                           0,
                                                           $completion);
        // intValue narrows the event, so a Double 3.7 becomes threshold 3.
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
