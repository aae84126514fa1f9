package app.core;

@Precedence(precedence = 10)
public class LessThanFunction extends Function2 {
   @Override
   public EvalValue evaluate(EvalContext context, EvalEnvironment environment, EvalValue... args) {
      // Only args[0] and args[1] are compared, and equal values give false.
      int comparison = args[0].compareTo(args[1]);
      return context.fromBoolean(comparison < 0);
   }
}
