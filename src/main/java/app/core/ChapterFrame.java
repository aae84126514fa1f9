/*
 * Holds one CHAP chapter: an id, an offset range, a time range and the frames nested in it, all
 * fixed at construction. Equality compares every field, with sub-frames compared element by
 * element, while the hash covers every field except the sub-frames.
 */
package app.core;

import java.util.Arrays;

/** Chapter frame with its offsets, times and sub-frames. */
public final class ChapterFrame extends Id3Frame implements Chapter {

    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final Id3Frame[] subFrames;

    public ChapterFrame(final String chapterId,
                                 final int startOffset,
                                 final int endOffset,
                                 final long startTime,
                                 final long endTime,
                                 final Id3Frame[] subFrames) {
        super("CHAP");
        // Only the offsets are checked, and equal offsets pass; the times are not checked.
        Checks.checkArgument(startOffset <= endOffset);
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;


        // Looks up the first value of a "TIT2" text sub-frame.
        String title = null;
        // subFrames must be non-null, since the for-each loop dereferences it.
        for (final Id3Frame frame : subFrames) {
            if (frame instanceof TextFrame) {
                final TextFrame textFrame = (TextFrame) frame;
                final String id = textFrame.id;
                final CueResult value = textFrame.values;
                // A TIT2 frame with no values is passed over.
                if (id.equals("TIT2") && !value.isEmpty()) {
                    title = (String) value.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new TextFrameBody(null, title);
        }

        this.startTime = startTime;
        this.endTime = endTime;
        // The array reference is stored as passed, so later writes into that array show up in
        // equals.
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        return (ChapterFrame.class == obj.getClass())
                ? equals((ChapterFrame) obj,
                    startOffset,
                    endOffset,
                    startTime,
                    endTime,
                    chapterId,
                    subFrames)
                : false;
    }

    private static boolean equals(final ChapterFrame that,
                                  final int startOffset,
                                  final int endOffset,
                                  final long startTime,
                                  final long endTime,
                                  final String chapterId,
                                  final Id3Frame[] subFrames) {
        // Arrays.equals compares sub-frames pairwise and in order, so the same frames in another
        // order are unequal.
        return startOffset == that.startOffset
                && endOffset == that.endOffset
                && startTime == that.startTime
                && endTime == that.endTime
                && chapterId.equals(that.chapterId)
                && Arrays.equals(subFrames, that.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + startOffset;
        result = 31 * result + endOffset;
        // The cast keeps the low 32 bits: a start time of 4294967301 (2^32 + 5) contributes 5, the
        // same as a start time of 5.
        result = 31 * result + (int) startTime;
        result = 31 * result + (int) endTime;
        // Leaving sub-frames out still makes equal objects hash alike, since every hashed field is
        // also compared by equals.
        result = 31 * result + chapterId.hashCode();
        return result;
    }
}
