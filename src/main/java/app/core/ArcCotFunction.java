/*
 * Evaluates the inverse cotangent of its single argument in degrees as 90° minus atan, so results
 * lie between 0 and 180. Zero is excluded by the parameter's nonZero flag.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value", nonZero = true)
public class ArcCotFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression evalContext, Token evalEnvironment, EvaluationValue... evalValueArr) {
        // Example: 1 gives 90 − 45 = 45, and −1 gives 90 + 45 = 135.
        return evalContext.convertDoubleValue(Math.toDegrees(Math.PI / 2 - Math.atan(evalValueArr[0].getNumberValue().doubleValue())));
    }
}
