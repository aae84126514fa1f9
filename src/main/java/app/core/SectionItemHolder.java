package app.core;

/** Holds the section a settings list row shows. */
public final class SectionItemHolder {
    public final ModelClass item;

    public SectionItemHolder(ModelClass item) {
        this.item = item;
    }
}
