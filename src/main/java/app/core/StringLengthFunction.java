package app.core;

@FunctionName(name = "string")
public class StringLengthFunction extends BuiltinFunction {

    @Override
    public EvalValue evaluate(EvalContext context, EvalEnvironment environment, EvalValue ... arguments) {
        return context.ofNumber(arguments[0].asString().length());
    }
}
