/*
 * Expression function with one parameter that returns how many UTF-16 code units its argument's
 * string value has, so "abc" gives 3 and an empty string gives 0.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "string")
public class StringLengthFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression context, Token environment, EvaluationValue ... arguments) {
        return context.convertValue(arguments[0].getStringValue().length());
    }
}
