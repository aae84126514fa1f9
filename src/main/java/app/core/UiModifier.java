package app.core;

import java.util.Arrays;

/**
 * An ordered chain of modifier elements that a layout node applies, outermost first.
 */
public interface UiModifier {
    /** This modifier followed by other. */
    default UiModifier then(UiModifier other) {
        return new Chain(this, other);
    }

    /** Two modifiers, outer applied before inner. */
    final class Chain implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /** An element known by its name and the values it was made with. */
    final class Element implements UiModifier {
        public final String name;
        public final Object[] values;

        public Element(String name, Object... values) {
            this.name = name;
            this.values = values;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).name.equals(name)
                    && Arrays.equals(((Element) other).values, values);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Arrays.hashCode(values);
        }
    }
}
