/*
 * Expression function that takes two arguments and returns, through the expression's convertValue,
 * whether the first argument's string value begins with the second's.
 */
package app.core;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.parser.Token;

@FunctionParameters({
        @FunctionParameter(name = "string"),
        @FunctionParameter(name = "substring"),
})
public class StartsWithFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(final Expression context, final Token environment, final EvaluationValue... args) {
        // An empty second argument gives true, because String.startsWith accepts an empty prefix.
        return context.convertValue(args[0].getStringValue().startsWith(args[1].getStringValue()));
    }
}
