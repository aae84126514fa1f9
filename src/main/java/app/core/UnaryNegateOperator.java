package app.core;

import com.ezylang.evalex.EvaluationException;

@OperatorInfo(
   leftAssociative = false
)
public class UnaryNegateOperator extends OperatorBase {
   @Override
   public EvalValue evaluate(EvalContext context, EvalEnvironment environment, EvalValue... operands) throws EvaluationException {
      EvalValue operand = operands[0];
      // Negation rounds with the configured MathContext; a non-number operand throws
      // EvaluationException.
      if (operand.isNumber()) {
         return context.wrap(operand.getNumberValue().negate(context.getConfiguration().getMathContext()));
      } else {
         throw EvaluationException.op2a4OIBqEV0rjfTWz4(environment);
      }
   }
}
