package app.core;

/** A source listener that reads its media from the network, with no local data of its own. */
public interface NetworkProvider extends SourceListener {
}
