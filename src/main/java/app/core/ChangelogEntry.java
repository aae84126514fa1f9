package app.core;

/**
 * An entry of the changelog details: its title and description, the animation shown with it
 * (played reversed and/or looping) and what runs when the animation ends. An entry may also have
 * a video: its URL and the key it is cached under (both null when it has none).
 */
public final class ChangelogEntry {
    public final int titleRes;
    public final int descriptionRes;
    public final int animationRes;
    public final boolean reverse;
    public final boolean loop;
    public final Action onComplete;
    public String video;
    public String videoKey;

    public ChangelogEntry(int titleRes, int descriptionRes, int animationRes, boolean reverse, boolean loop, Action onComplete) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.animationRes = animationRes;
        this.reverse = reverse;
        this.loop = loop;
        this.onComplete = onComplete;
    }
}
