/*
 * A field value made of a schema, an int tag and raw bytes. writeTo passes the tag and bytes to
 * the sink's writer and then flushes the sink.
 */
package app.core;

public final class LengthDelimitedField extends FieldBase {
   public final FieldSchema schema;
   public final int tag;
   public final byte[] bytes;

   public LengthDelimitedField(
           final FieldSchema schema,
           final int tag,
           final byte[] bytes
   ) {
      this.schema = schema;
      this.tag = tag;
      this.bytes = bytes;
   }

   @Override
   public final long getTag() {
      // The int tag widens to long, so a negative tag stays negative.
      return this.tag;
   }

   @Override
   public final void writeTo(final OutputSink sink) {
      // A closed sink skips both the write and the flush and goes to throwIllegalState.
      if (!sink.closed) {
         sink.writer.writeBytes(this.tag, this.bytes);
         sink.flush();
         return;
      }
      Preconditions.throwIllegalState("closed");
   }

   @Override
   public final FieldSchema schema() {
      return this.schema;
   }
}
