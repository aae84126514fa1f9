/*
 * WriterBase subclass that adds nothing beyond passing its parent upward.
 */
package app.core;

public final class ResumeState extends WriterBase {
   public ResumeState(WriterSource parent) {
      super(parent);
   }
}
