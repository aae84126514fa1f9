/*
 * Immutable value holding a fetched image, whether it was sampled, and an int data-source code,
 * with equality, hashing and text built from all three.
 */
package app.core;

import coil3.Image;

public final class ImageFetchResult implements Marker6 {

    public final Image image;
    public final boolean isSampled;
    public final int dataSource;

    public ImageFetchResult(Image image, boolean isSampled, int dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult u = (ImageFetchResult) other;
        // All three fields must match; the image is compared with its own equals, not by
        // reference.
        return this.image.equals(u.image)
                && this.isSampled == u.isSampled
                && this.dataSource == u.dataSource;
    }

    @Override
    public final int hashCode() {
        // The image hash times 31 and isSampled are folded through Hashing.combine, and a
        // dataSource-derived term is added, so equal results hash alike.
        int result =
                Hashing.combine(this.image.hashCode() * 31, 31, this.isSampled);
        return CommonUtils.decrementNonZero(this.dataSource) + result;
    }

    @Override
    public final String toString() {
        // dataSource is printed through Hashing.dataSourceName rather than as its raw int.
        return "ImageFetchResult(image="
                + this.image
                + ", isSampled="
                + this.isSampled
                + ", dataSource="
                + Hashing.dataSourceName(this.dataSource)
                + ")";
    }
}
