/*
 * Abstract base for a protobuf-style wire reader. Subclasses supply the primitive, tag and
 * field-skipping reads. This class supplies skipMessage, which loops readTag and skipField under a
 * shared nesting counter, and a static helper that finishes a varint from a FileInputStream. The
 * transform, beforeMerge and onDiscard hooks do nothing by default: transform returns its delegate
 * unchanged.
 */
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public abstract class CodedReader {
   /**
    * Current nesting count. skipMessage raises it by one around each skipField call and lowers it
    * after a normal return. The FormatOptions constructor rejects a negative start.
    */
   public int recursionDepth;
   /**
    * Only the FormatOptions constructor sets this; the other two constructors leave it null.
    */
   public Object options;

   public abstract InsetsCompat mergeMessage(InsetsCompat input, List extensionRegistry);

   public abstract boolean readBool() throws IOException;

   public abstract com.google.protobuf.ByteString readBytes() throws IOException;

   public abstract double readDouble() throws IOException;

   public abstract float readFloat() throws IOException;

   public abstract void readGroup(FieldKind fieldNumber, Object extensionRegistry);

   public abstract int readEnum(int value)
           throws androidx.datastore.preferences.protobuf.InvalidProtocolBufferException,
           InvalidProtocolBufferException;

   public abstract int readFixed32() throws IOException;

   public abstract long readFixed64() throws IOException;

   public abstract int readInt32() throws IOException;

   public abstract long readInt64() throws IOException;

   public abstract int readSFixed32() throws IOException;

   public abstract long readSFixed64() throws IOException;

   public abstract int readTag() throws IOException;

   public abstract int readUInt32() throws IOException;

   public abstract long readUInt64() throws IOException;

   public abstract boolean isAtEnd() throws IOException;

   public abstract String readString() throws IOException;

   public abstract int readSInt32() throws IOException;

   public abstract String readStringUtf8() throws IOException;

   /**
    * Loops until readTag gives 0 or skipField returns false. A zero tag returns before any depth
    * check or skip.
    */
   public void skipMessage() throws IOException {
      boolean skipped;
      do {
         int tag = this.readTag();
         if (tag == 0) {
            return;
         }
         int depth = this.recursionDepth;
         // The check comes before the increment. At 99 the call goes ahead and skips at depth 100;
         // at 100 it throws. Nested skips made from inside skipField see the raised value.
         if (depth >= 100) {
            throw new androidx.datastore.preferences.protobuf.InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
         }
         depth++;
         this.recursionDepth = depth;
         skipped = this.skipField(tag);
         this.recursionDepth--;
      } while (skipped);
   }

   public abstract boolean skipField(int tag) throws IOException;

   public abstract void skipBytes(int size)
           throws androidx.datastore.preferences.protobuf.InvalidProtocolBufferException,
           InvalidProtocolBufferException;

   public abstract void setPosition(int position);

   public CodedReader() {
   }

   public CodedReader(final FormatOptions options, final int recursionDepth) {
      if (options == null) {
         Preconditions.throwIllegalArgument("format options cannot be null");
         // throw null tells the compiler the branch ends. A NullPointerException would follow only
         // if throwIllegalArgument returned.
         throw null;
      }
      if (recursionDepth < 0) {
         // Sizes the builder exactly. For -5, "-5" has length 2, and the 15-character prefix
         // "invalid index: " brings it to 17.
         int length = String.valueOf(recursionDepth).length();
         Preconditions.throwIllegalArgument(StringConcat.appendInt(recursionDepth, "invalid index: ",
                 new StringBuilder(length + 15)));
         throw null;
      }
      this.recursionDepth = recursionDepth;
      this.options = options;
   }

   /**
    * Does no validation: the depth may be negative and options stays null.
    */
   public CodedReader(final int recursionDepth) {
      this.recursionDepth = recursionDepth;
   }

   public abstract int position();

   public abstract int readRawUInt32() throws IOException;

   public abstract long readRawFixed64() throws IOException;

   // Finishes a varint whose first byte is already read; bits beyond 32 are read but dropped.
   public static int readRawVarint32(final int firstByte, final FileInputStream input) throws IOException {
      // A clear high bit means the first byte is the whole value; for example, 0x05 returns 5.
      if ((firstByte & 128) == 0) {
         return firstByte;
      }

      // Example: 0xAC then 0x02 gives 0x2C | (2 << 7) = 44 + 256 = 300.
      int result = firstByte & 127;
      int offset;
      // Offsets 7, 14, 21 and 28 read up to four more bytes. At offset 28 the shift keeps only the
      // low four bits of the byte in the int.
      for (offset = 7; offset < 32; offset += 7) {
         final int b = input.read();
         if (b == -1) {
            throw new InvalidProtocolBufferException("Truncated message.");
         }

         result |= (b & 127) << offset;
         if ((b & 128) == 0) {
            return result;
         }
      }

      // Reads up to five more bytes (offsets 35 to 63), for ten in all, as a sign-extended
      // negative int32 takes. Their payload bits are discarded, so the 32-bit result stays as
      // built.
      for (; offset < 64; offset += 7) {
         final int b = input.read();
         if (b == -1) {
            throw new InvalidProtocolBufferException("Truncated message.");
         }

         if ((b & 128) == 0) {
            return result;
         }
      }

      // Reached only when the tenth byte still has its continuation bit set.
      throw new InvalidProtocolBufferException("Malformed varint.");
   }

   public LifecycleAction transform(final ReadListener listener, final LifecycleAction delegate) {
      return delegate;
   }

   public void beforeMerge(final ReadListener listener) {
   }

   public void onDiscard() {
   }
}
