/*
 * Forwards each boolean write variant (plain, field, repeated, packed, optional, map, last) to the
 * inherited target, calling ensureOpen first and casting the target to CodedWriter on every call.
 */
package app.core;

public final class BooleanWriter extends WriterBase {
   public final void writeBool(boolean value) {
      // ensureOpen runs before the cast, so its check happens before any ClassCastException that a
      // target not of type CodedWriter would raise.
      ensureOpen();
      ((CodedWriter) target).writeBool(value);
   }

   public final void writeBoolField(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolField(value);
   }

   public final void writeBoolRepeated(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolRepeated(value);
   }

   public final void writeBoolPacked(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolPacked(value);
   }

   public final void writeBoolOptional(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolOptional(value);
   }

   public final void writeBoolMap(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolMap(value);
   }

   public final void writeBoolLast(boolean value) {
      ensureOpen();
      ((CodedWriter) target).writeBoolLast(value);
   }

   public BooleanWriter(WriterHandle handle) {
      super(handle);
   }
}
