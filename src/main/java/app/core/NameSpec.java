package app.core;

/** A name's kind and the prefix that qualifies it. */
public final class NameSpec {
    public final NameKind kind;
    public final String prefix;

    public NameSpec(NameKind kind, String prefix) {
        this.kind = kind;
        this.prefix = prefix;
    }
}
