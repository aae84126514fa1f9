/*
 * A final WriterBase subclass that only passes its delegate sink to the superclass.
 */
package app.core;

public final class ForwardingWrapper extends WriterBase {
   public ForwardingWrapper(DataSink delegate) {
      super(delegate);
   }
}
