package dralalio.launcher.icon.icon_pack.anycons;

/** The settings of the generated icon pack: each style's variants. */
public final class AnyconsConfig {
    private AnyconsConfig() {
    }

    /** One choice of a style's setting: the name it is stored under and its title. */
    public interface AnyconsVariant {
        String getSerialized();

        int getNameRes();
    }
}
