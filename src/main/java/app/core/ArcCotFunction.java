package app.core;

@ParameterSpec(name = "value", nonZero = true)
public class ArcCotFunction extends BuiltinFunction {
    @Override
    public EvalValue evaluate(EvalContext evalContext, EvalEnvironment evalEnvironment, EvalValue... evalValueArr) {
        // arccot(x) = π/2 − atan(x), returned in degrees: x = 1 gives 45, and results lie between
        // 0 and 180.
        return evalContext.createNumber(Math.toDegrees(Math.PI / 2 - Math.atan(evalValueArr[0].toNumber().doubleValue())));
    }
}
