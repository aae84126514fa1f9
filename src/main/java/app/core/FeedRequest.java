package app.core;

/** The row a feed writer writes; only handed on so far. */
public final class FeedRequest {
}
