/*
 * Kotlin function reference to DurationHelper.max(int, int), exposed as the shared MAX instance.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements PlaybackTask {
  public static final MaxFunction MAX = new MaxFunction(2, DurationHelper.class, "max", "max(II)I", 1);

  @Override
  public final Object invoke(Object first, Object second) {
    // Both arguments must be Numbers; each is narrowed with intValue before the larger is taken,
    // so 3 and 7 give 7.
    return Integer.valueOf(Math.max(((Number)first).intValue(), ((Number)second).intValue()));
  }

  public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
