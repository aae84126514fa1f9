package app.core;

/** The sheet that explains Anycons (SwitchAction 10); videoPlayer plays its preview video. */
public final class AnyconsInfo {
    public final Object videoPlayer;

    public AnyconsInfo(Object videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
