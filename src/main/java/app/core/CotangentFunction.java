/*
 * Registers a one-argument cotangent function for EvalEx expressions that takes degrees and
 * returns its result through the expression's double conversion.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * The nonZero flag makes EvalEx reject a zero argument, where 1/tan(0) would otherwise give
 * infinity.
 */
@FunctionParameter(name = "value", nonZero = true)
public class CotangentFunction extends AbstractFunction {

	@Override
	public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue... args) {
		// Cotangent of an angle given in degrees, computed as 1/tan.
		return context.convertDoubleValue(1.0 / Math.tan(Math.toRadians(args[0].getNumberValue().doubleValue())));
	}

}
