package app.core;

/** A label in the form search compares: lower case, without accents; stored as its text. */
public final class NormalizedLabel {
    public final String text;

    public NormalizedLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NormalizedLabel && this.text.equals(((NormalizedLabel) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
