package dralalio.launcher.themes;

/** The artist who designed a theme: name, website (null when none) and signature (null when none). */
public final class ArtistInformation {
    public final String name;
    public final String website;
    public final ArtistSignature signature;

    public ArtistInformation(String name, String website, ArtistSignature signature) {
        this.name = name;
        this.website = website;
        this.signature = signature;
    }
}
