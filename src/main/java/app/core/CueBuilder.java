package app.core;

import android.graphics.Bitmap;

import androidx.media3.common.text.Cue;

/**
 * The settings of one subtitle cue (from its settings box) and its text or bitmap; build makes
 * the media3 cue.
 */
public final class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public int verticalType = Cue.TYPE_UNSET;

    public Cue build() {
        Cue.Builder builder = new Cue.Builder();
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        builder.setLine(line, lineType);
        builder.setPosition(position);
        builder.setSize(size);
        if (verticalType != Cue.TYPE_UNSET) {
            builder.setVerticalType(verticalType);
        }
        return builder.build();
    }
}
