package app.core;

/** A date-time format directive with an Attribute. */
public final class AttributeDirective {
    public final Attribute attribute;

    public AttributeDirective(Attribute attribute) {
        this.attribute = attribute;
    }
}
