package dralalio.launcher.text;

import app.core.ResultUtils;

/**
 * A font that can be downloaded: its family name and its weight (in hundreds, 4 for regular).
 * Its id is the family and the weight joined by '@'. Its variant is "regular" for weight 4, else
 * the weight in full (7 gives "700").
 */
public final class RemoteFont {
    public static final Companion Companion = new Companion();

    public final String family;
    public final int weight;
    public final String variant;

    public RemoteFont(String family, int weight) {
        this.family = family;
        this.weight = weight;
        this.variant = weight == 4 ? "regular" : String.valueOf(weight * 100);
    }

    public String getId() {
        return family + "@" + weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RemoteFont && ((RemoteFont) other).family.equals(family) && ((RemoteFont) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return family.hashCode() * 31 + weight;
    }

    @Override
    public String toString() {
        return getId();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The font of an id as a kotlin Result: the font, or a failure for an id of no font. */
        public Object fromId(String id) {
            int at = id.lastIndexOf('@');
            try {
                if (at <= 0) {
                    throw new IllegalArgumentException("Not a font id: " + id);
                }
                return new RemoteFont(id.substring(0, at), Integer.parseInt(id.substring(at + 1)));
            } catch (IllegalArgumentException e) {
                return ResultUtils.failure(e);
            }
        }
    }
}
