/*
 * A content factory that keeps a cue factory. Each createSession call builds a new ContentSession
 * from the context, the callback and this factory.
 */
package app.core;

public final class ProviderFactory2 implements ContentFactory {
   public final CueListView factory;

   public ProviderFactory2(String name, CueFactory factory) {
      this.factory = factory;
   }

   @Override
   public final Content createSession(Context2 context, Timeline timeline, Callback3 callback) {
      return new ContentSession(context, callback, this);
   }
}
