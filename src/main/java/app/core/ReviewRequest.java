package app.core;

/** The answer to a request for a review flow. */
public interface ReviewRequest {
}
