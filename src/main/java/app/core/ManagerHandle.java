package app.core;

/** The credential manager handle that the credential tracker registration is submitted to. */
public interface ManagerHandle {
    void submit(TrackMap tracks);
}
