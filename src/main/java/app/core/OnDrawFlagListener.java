/*
 * A draw listener that sets the host's drawn flag to true on every draw pass and never clears it.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class OnDrawFlagListener implements ViewTreeObserver.OnDrawListener {
  public final DrawObserver host;

  public OnDrawFlagListener(DrawObserver host) {
    this.host = host;
  }

  @Override
  public final void onDraw() {
    this.host.drawn = true;
  }
}
