/*
 * Concrete provider that only forwards its service source and media item sink to the base.
 */
package app.core;

public final class ProviderImpl extends ProviderBase {
  public ProviderImpl(ServiceSource serviceSource, MediaItemSink mediaItemSink) {
    super(serviceSource, mediaItemSink);
  }
}
