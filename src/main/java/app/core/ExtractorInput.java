/*
 * Declares byte input operations beyond StreamReader: reading, peeking and skipping into caller
 * buffers, boolean variants taking an allowEndOfInput flag, plus position, length and peek
 * position queries.
 */
package app.core;

public interface ExtractorInput extends StreamReader {
   int read(byte[] buffer, int offset, int length);

   boolean readFullyAllowingEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   void readFully(byte[] buffer, int offset, int length);

   void advancePeek(int length);

   boolean peekAllowingEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   void peekFully(byte[] buffer, int offset, int length);

   void resetPeekPosition();

   boolean skipAllowingEnd(int length, boolean allowEndOfInput);

   int skip(int length);

   void skipFully(int length);

   long getPosition();

   long getLength();

   long getPeekPosition();
}
