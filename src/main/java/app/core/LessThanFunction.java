/*
 * An EvalEx infix operator with precedence 10 that compares the first operand to the second with
 * compareTo and returns true, converted through the expression, when the result is negative.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.parser.Token;

@InfixOperator(precedence = 10)
public class LessThanFunction extends AbstractOperator {
   @Override
   public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue... args) {
      int comparison = args[0].compareTo(args[1]);
      return context.convertValue(comparison < 0);
   }
}
