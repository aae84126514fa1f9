/*
 * Each get call returns a new, empty ArrayList sized for two elements.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements FactoryCreator, Serializable {
    @Override
    public final Object get() {
        return new ArrayList<>(2);
    }
}
