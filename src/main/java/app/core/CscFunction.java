/*
 * Adds a cosecant to EvalEx expressions: the one argument, declared non-zero, is read as a double,
 * and the reciprocal of its sine is returned through the context's converter.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value", nonZero = true)
public class CscFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue... args) {
        return context.convertDoubleValue(1.0d / Math.sin(args[0].getNumberValue().doubleValue()));
    }
}
