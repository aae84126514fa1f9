/*
 * EvalEx prefix operator, declared with leftAssociative set to false, that negates one numeric
 * operand. Negation uses the expression configuration's MathContext, so precision and rounding
 * follow that setting. The result is passed through convertValue.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.PrefixOperator;
import com.ezylang.evalex.parser.Token;

@PrefixOperator(
   leftAssociative = false
)
public class UnaryNegateOperator extends AbstractOperator {
   @Override
   public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue... operands) throws EvaluationException {
      EvaluationValue operand = operands[0];
      if (operand.isNumberValue()) {
         // For example, an operand of 2.5 yields -2.5. A string or boolean operand instead causes
         // an unsupported-data-type error tied to the operator token.
         return context.convertValue(operand.getNumberValue().negate(context.getConfiguration().getMathContext()));
      } else {
         throw EvaluationException.ofUnsupportedDataTypeInOperation(environment);
      }
   }
}
