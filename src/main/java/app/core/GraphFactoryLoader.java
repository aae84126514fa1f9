/*
 * Builds a factory through reflection: it loads a media3 class by name and calls its constructor
 * with this loader's GraphConfig.
 */
package app.core;

public final class GraphFactoryLoader {
   public final GraphConfig config = new GraphConfig();

   public final void loadFactory() {
      GraphFactoryLoader loader;
      try {
         loader = (GraphFactoryLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory")
               .getConstructor(GraphConfig.class).newInstance(this.config);
      } catch (Exception e) {
         // Every reflective failure, whether the class is missing, the constructor is missing or
         // it throws, is rethrown unchecked with the cause kept.
         throw new IllegalStateException(e);
      }
      loader.loadFactory();
   }
}
