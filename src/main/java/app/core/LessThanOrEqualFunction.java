/*
 * EvalEx infix operator at precedence 10 that yields true when the left operand compares less than
 * or equal to the right, so operands 3 and 5 give true.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.parser.Token;

@InfixOperator(precedence = 10)
public class LessThanOrEqualFunction extends AbstractOperator {
    @Override
    public EvaluationValue evaluate(Expression evalContext, Token evalEnvironment, EvaluationValue... evalValueArr) {
        return evalContext.convertValue(evalValueArr[0].compareTo(evalValueArr[1]) <= 0);
    }
}
