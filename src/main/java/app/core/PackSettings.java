package app.core;

/** A settings value being edited in a sheet; value holds it until it is applied. */
public final class PackSettings implements java.io.Serializable {
    public Object value;

    public PackSettings() {
    }

    public PackSettings(Object value) {
        this.value = value;
    }
}
