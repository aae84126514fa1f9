/*
 * AutoCloseable base that holds a request config, a guard and a mutable service slot. close
 * delegates to releaseResources, which does nothing unless a subclass overrides it.
 */
package app.core;

public abstract class ManagedResource implements AutoCloseable {
  public final RequestConfig request;

  public final Guard guard;

  public Object service;

  @Override
  public final void close() {
    releaseResources();
  }

  public void releaseResources() {}

  public ManagedResource(RequestConfig requestConfig, long captureWindowMs) {
    this.request = requestConfig;
    this.guard = new Guard(2, false);
  }
}
