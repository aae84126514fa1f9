/*
 * Holds a single constant: the exponent log(0.78) / log(0.9), about 2.36.
 */
package app.core;

public abstract class FlingDecay {
    public final static float decayExponent = (float) (Math.log(0.78) / Math.log(0.9));
}
