package app.core;

@ArgInfo(name = "value", nonZero = true)
public class CscFunction extends BuiltinFunction {
    @Override
    public EvalValue evaluate(EvalContext context, EvalEnvironment environment, EvalValue... args) {
        // Cosecant in radians; sin(0) yields 1 / 0.0, which is Infinity.
        return context.fromDouble(1.0d / Math.sin(args[0].asReal().doubleValue()));
    }
}
