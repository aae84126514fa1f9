package app.core;

/** A platform font family known by name, such as "sans-serif" or "monospace". */
public final class FontFamilyType implements FontDescriptor {
    public final String name;

    public FontFamilyType(String name) {
        this.name = name;
    }
}
