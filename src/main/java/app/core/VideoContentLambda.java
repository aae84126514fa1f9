package app.core;

/** Fills a dialog's video content view, picked by kind. */
public final class VideoContentLambda implements SuspendBlock {
    public final VideoCache cache;
    public final VideoSource video;
    public final String videoKey;
    public final Object onClick;
    public final int kind;

    public VideoContentLambda(VideoCache cache, VideoSource video, String videoKey, Object onClick, int kind) {
        this.cache = cache;
        this.video = video;
        this.videoKey = videoKey;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        throw new IllegalStateException("Video content of kind " + kind + " not known yet");
    }
}
