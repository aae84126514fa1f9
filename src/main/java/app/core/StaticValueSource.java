/*
 * Entry whose resolve ignores the context and always returns the fixed value given to the
 * constructor.
 */
package app.core;

public final class StaticValueSource extends EntryResult {
    public final String staticValue;

    public StaticValueSource(String key, String staticValue, String name, String id, String description) {
        super(name, key, id, description);
        this.staticValue = staticValue;
    }

    @Override
    public final String resolve(ValueContext context) {
        return this.staticValue;
    }
}
