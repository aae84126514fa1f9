/*
 * Reads the orientation tag from an image stream once, at construction. It maps that tag to a
 * clockwise angle; a missing tag and values outside the six listed cases give 0.
 */
package app.core;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** The orientation an image's EXIF data gives it. */
public final class ExifData {
    public final int orientation;

    public ExifData(InputStream stream) throws IOException {
        // A missing tag reads as normal, so rotationDegrees returns 0. Any IOException from
        // reading the stream reaches the caller.
        this.orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
    }

    /** The clockwise rotation the orientation asks for, in degrees. */
    public int rotationDegrees() {
        switch (this.orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            // Transpose goes with 90, the vertical flip with 180 and transverse with 270. Only the
            // angle is returned, never whether the image is mirrored.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
