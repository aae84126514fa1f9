package app.core;

/**
 * A list kind: the key of the secondary track in a slot's track map. An interface, so that a
 * serial descriptor's kind can be tested against it too.
 */
public interface ListKind {
    ListKind SECONDARY = new ListKind() {
        @Override
        public String toString() {
            return "SECONDARY";
        }
    };
}
