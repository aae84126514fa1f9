/*
 * Walks one instanceof chain to build a BigDecimal from the input, then wraps it as a number
 * EvaluationValue. Whether the config's MathContext applies depends on the branch.
 */
package app.core;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Turns any boxed built-in number into a decimal EvaluationValue. canConvert must accept exactly the
 * types handled here.
 */
public class DecimalConverter implements ConverterIfc {
    @Override // com.ezylang.evalex.data.conversion.ConverterIfc
    public EvaluationValue convert(Object obj, ExpressionConfiguration mapperSource) {
        BigDecimal bigDecimal;
        if (obj instanceof BigDecimal) {
            // A BigDecimal is passed through as is, with no rounding to the math context.
            bigDecimal = (BigDecimal) obj;
        } else if (obj instanceof BigInteger) {
            // BigInteger is rounded to the configured MathContext precision.
            bigDecimal = new BigDecimal((BigInteger) obj, mapperSource.getMathContext());
        } else if (obj instanceof Double) {
            // Going through the decimal string keeps 0.1 as 0.1 instead of its exact binary
            // expansion; the result is then rounded to the MathContext.
            bigDecimal = new BigDecimal(Double.toString(((Double) obj).doubleValue()), mapperSource.getMathContext());
        } else if (obj instanceof Float) {
            // The float widens to double before valueOf, so 0.1f becomes 0.10000000149011612, and
            // it is not rounded to the MathContext.
            bigDecimal = BigDecimal.valueOf(((Float) obj).floatValue());
        } else if (obj instanceof Integer) {
            // Integral types convert exactly through valueOf(long).
            bigDecimal = BigDecimal.valueOf(((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            bigDecimal = BigDecimal.valueOf(((Long) obj).longValue());
        } else if (obj instanceof Short) {
            bigDecimal = BigDecimal.valueOf(((Short) obj).shortValue());
        } else if (obj instanceof Byte) {
            bigDecimal = BigDecimal.valueOf(((Byte) obj).byteValue());
        } else {
            // Reached for any other type and for null, since instanceof is false for null.
            throw illegalArgument(obj);
        }
        return EvaluationValue.numberValue(bigDecimal);
    }

    @Override // com.ezylang.evalex.data.conversion.ConverterIfc
    public boolean canConvert(Object obj) {
        // Must list the same types as the convert chain, or convert would throw for a value this
        // method accepts.
        return (obj instanceof BigDecimal) || (obj instanceof BigInteger) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short) || (obj instanceof Byte);
    }
}
