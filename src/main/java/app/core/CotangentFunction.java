package app.core;

@ArgumentSpec(name = "value", nonZero = true)
public class CotangentFunction extends BuiltinFunction {

	/**
	 * At 90 degrees the result is about 6e-17, not exactly zero.
	 */
	@Override
	public EvalValue cot(EvalContext context, EvalEnvironment environment, EvalValue... args) {
		// Cotangent of an angle given in degrees, computed as 1/tan.
		return context.createNumber(1.0 / Math.tan(Math.toRadians(args[0].numericValue().doubleValue())));
	}

}
