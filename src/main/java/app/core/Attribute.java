package app.core;

/** The parameter of an AttributeDirective; DEFAULT is the one date-time formats use. */
public final class Attribute {
    public static final Attribute DEFAULT = new Attribute();
}
