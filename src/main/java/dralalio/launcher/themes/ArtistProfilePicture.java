package dralalio.launcher.themes;

/** An artist's profile picture. */
public final class ArtistProfilePicture {
    public static final Factory Factory = new Factory();

    /** The companion that the serializer registry names (its serializer is SerializableAsset's). */
    public static final class Factory {
        private Factory() {
        }
    }
}
