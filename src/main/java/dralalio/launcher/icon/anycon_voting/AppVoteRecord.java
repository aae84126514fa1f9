package dralalio.launcher.icon.anycon_voting;

/** A vote for an app's icon in the icon voting: the app and its label. */
public final class AppVoteRecord {
    public final String appId;
    public final String packageName;
    public final String label;

    public AppVoteRecord(String appId, String packageName, String label) {
        this.appId = appId;
        this.packageName = packageName;
        this.label = label;
    }
}
