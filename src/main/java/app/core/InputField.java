package app.core;

/** Names one input field of a dialog. */
public final class InputField {
    public final String name;

    public InputField(String name) {
        this.name = name;
    }
}
