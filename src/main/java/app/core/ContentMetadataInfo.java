package app.core;

import androidx.media3.datasource.cache.ContentMetadata;

/** Reads cached content metadata. */
public final class ContentMetadataInfo {
    private ContentMetadataInfo() {
    }

    /** The resource length stored in the metadata, or -1 when unknown. */
    public static long contentLength(ContentMetadata metadata) {
        return ContentMetadata.getContentLength(metadata);
    }
}
