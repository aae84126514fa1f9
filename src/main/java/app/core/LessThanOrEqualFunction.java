package app.core;

@Precedence(precedence = 10)
public class LessThanOrEqualFunction extends Function2 {
    @Override // app.core.Function2
    public EvalValue evaluate(EvalContext evalContext, EvalEnvironment evalEnvironment, EvalValue... evalValueArr) {
        // At least two arguments are required, or indexing throws. Any further arguments are
        // ignored.
        return evalContext.fromBoolean(evalValueArr[0].compareTo(evalValueArr[1]) <= 0);
    }
}
