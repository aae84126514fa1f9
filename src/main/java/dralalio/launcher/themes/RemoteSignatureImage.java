package dralalio.launcher.themes;

/** A signature image loaded from url and cached under cacheKey. */
public final class RemoteSignatureImage {
    public final String url;
    public final String cacheKey;

    public RemoteSignatureImage(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
