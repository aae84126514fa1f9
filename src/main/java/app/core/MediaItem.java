package app.core;

import android.net.Uri;

import java.util.List;

/** A media item to download: its id, address, MIME type, the streams to take, its key set id and its title. */
public final class MediaItem {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String title;

    public MediaItem(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId, String title) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = streamKeys;
        this.keySetId = keySetId;
        this.title = title;
    }
}
