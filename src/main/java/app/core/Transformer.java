package app.core;

/**
 * Single-method contract mapping a value to a transformed value.
 */
public interface Transformer extends Callbacks {
    Object transform(Object value);
}
