package app.core;

/**
 * Function to negate {@link EvalValue boolean} values. Accepts a single argument.
 */
@ExperimentalFeature
public class NegateFunction extends EvalFunction {

  @Override
  public EvalValue evaluate(
      final EvalContext context,
      final EvalEnvironment env,
      final EvalValue... args
  ) {
    // Only the first argument is read. Extra ones are ignored, and an empty call throws.
    return context.ofBoolean(!args[0].asBoolean());
  }

}
