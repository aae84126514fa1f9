package app.core;

/** One value, which a draw step reads when it runs. */
public final class ObjectHolder {
    public Object value;
}
