/*
 * Declares a receiver that takes path commands through draw, plus a finish call.
 */
package app.core;

public interface PathSink {
   void draw(PathCommand cmd);

   void finish();
}
