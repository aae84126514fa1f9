package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The drawing styles of the generated icon pack, in the order the pack parser switches on; each
 * has the name it is stored under.
 */
public enum AnyconsStyle {
    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    BRIGHT("bright"),
    NONE("none"),
    CHROMA("chroma"),
    DOTS("dots"),
    DOODLE("doodle"),
    CLICKS("clicks"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    private final String serialized;

    AnyconsStyle(String serialized) {
        this.serialized = serialized;
    }

    public final String getSerialized() {
        return this.serialized;
    }
}
