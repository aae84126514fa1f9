package dralalio.launcher.themes;

/** An artist's signature; image says where it is loaded from (a RemoteSignatureImage). */
public final class ArtistSignature {
    public static final Factory Factory = new Factory();

    public final Object image;

    public ArtistSignature(Object image) {
        this.image = image;
    }

    /** The companion that the serializer registry names (its serializer is SerializableAsset's). */
    public static final class Factory {
        private Factory() {
        }
    }
}
