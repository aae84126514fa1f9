package app.core;

/** A stored terms acceptance; setValue stores the given state. */
public final class PrefHolder {
    public TermsState value;

    public PrefHolder(TermsState value) {
        this.value = value;
    }

    public void setValue(TermsState value) {
        this.value = value;
    }
}
