package app.core;

/** The values a decoding step hands back besides the new position, and the extensions known. */
public final class DecodeState {
    public int int1;
    public long long1;
    public Object object1;
    public final ExtensionLookup extensions;

    public DecodeState(ExtensionLookup extensions) {
        this.extensions = extensions;
    }
}
