package app.core;

/** A tile action holding a string (kind 4: the help link of a theme error); what it does is not known yet. */
public final class StringEntryCallback implements DialogClickListener {
    public final String value;
    public final int kind;

    public StringEntryCallback(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("StringEntryCallback " + kind + ": not known yet");
    }
}
