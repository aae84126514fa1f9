/*
 * An EvalEx function that reads its single argument as a boolean and returns the opposite, wrapped
 * back as an evaluation value.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * Function to negate {@link EvaluationValue boolean} values. Accepts a single argument.
 */
@FunctionParameter(name = "value")
public class NegateFunction extends AbstractFunction {

  @Override
  public EvaluationValue evaluate(
      final Expression context,
      final Token env,
      final EvaluationValue... args
  ) {
    // Only args[0] is read: true yields false.
    return context.convertValue(!args[0].getBooleanValue());
  }

}
