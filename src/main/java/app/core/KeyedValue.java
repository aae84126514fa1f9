/*
 * Pairs a Key with a ValueHolder and implements KeyedValueOps by delegation. accept goes to the
 * block's create, replaceKey and withKey go to CoroutineRunner, and combine goes to Errors.
 */
package app.core;

public final class KeyedValue implements KeyedValueOps {

    public KeyedValue(final Key key, final ValueHolder value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object accept(final SuspendBlock block, final Object o) {
        // Passes this pair as the second argument, so the block receives both key and value.
        return block.create(o, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final KeyedValueOps replaceKey(final Key key) {
        return CoroutineRunner.get(this, key);
    }

    @Override
    public final ClockHolder withKey(final Key key) {
        return CoroutineRunner.wrap(this, key);
    }

    @Override
    public final ClockHolder combine(final ClockHolder context) {
        return Errors.combine(this, context);
    }

    public final ValueHolder value;
    public final Key key;
}
