/*
 * A scrollbar section identified only by its text, which is also its name.
 */
package app.core;

/** A scrollbar section drawn as text, such as a letter. */
public final class TextSectionItem extends SectionItem {
    public final String text;

    public TextSectionItem(String text) {
        this.text = text;
    }

    @Override
    public String getName() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by text alone, matching hashCode, so sections with the same letter count
        // as one in sets and maps.
        return other instanceof TextSectionItem && text.equals(((TextSectionItem) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "TextSectionItem(text=" + text + ")";
    }
}
