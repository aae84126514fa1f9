package app.core;

@FunctionNames(names = {
        @FunctionName(name = "string"),
        @FunctionName(name = "substring"),
})
public class StartsWithFunction extends BuiltinFunction {
    @Override
    public EvalValue evaluate(final EvalContext context, final EvalEnvironment environment, final EvalValue... args) {
        // Needs at least two arguments; true when the first string begins with the second.
        return context.newBoolean(args[0].asString().startsWith(args[1].asString()));
    }
}
