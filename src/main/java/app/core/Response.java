/*
 * Holds one HTTP response: the request, protocol, status, headers, body, related responses, timing
 * and exchange. The constructor stores these values and derives isSuccessful from the status code.
 * cacheControl parses the headers on first use and keeps the result for later calls. newBuilder
 * loads the stored values into a ResponseBuilder so a changed copy can be built. close passes
 * through to the body.
 */
package app.core;

import java.io.Closeable;

public final class Response implements Closeable {
    /**
     * Null until the first cacheControl call fills it in.
     */
    public CachedResponse cachedCacheControl;
    public final ResponseCacheEntry cacheResponse;
    public final ResponseBody body;
    public final int code;
    public final Exchange exchange;
    public final Handshake handshake;
    public final Headers headers;
    /**
     * Computed once from code in the constructor, not stored from an argument.
     */
    public final boolean isSuccessful;
    public final Kind kind;
    public final String message;
    public final Response networkResponse;
    public final Response priorResponse;
    public final Protocol protocol;
    public final long receivedResponseAtMillis;
    public final Request request;
    public final long sentRequestAtMillis;
    public final Response trailers;

    public Response(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, ResponseCacheEntry cacheResponse, Response networkResponse, Response priorResponse, Response trailers, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange, Kind kind) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.cacheResponse = cacheResponse;
        this.networkResponse = networkResponse;
        this.priorResponse = priorResponse;
        this.trailers = trailers;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.kind = kind;
        // The range is half-open: 200 and 299 give true, while 199 and 300 give false.
        this.isSuccessful = 200 <= code && code < 300;
    }

    /**
     * The first call parses the headers through ListUtil.cacheControlOf and caches the result, so
     * later calls skip parsing and return the same object.
     */
    public final CachedResponse cacheControl() {
        CachedResponse cacheControl = this.cachedCacheControl;
        if (cacheControl == null) {
            int sizes2 = CachedResponse.NONE;
            cacheControl = ListUtil.cacheControlOf(this.headers);
            this.cachedCacheControl = cacheControl;
        }
        return cacheControl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Throws NullPointerException if the response was built with a null body.
        this.body.close();
    }

    /**
     * The builder receives these exact field values, except that headers become a builder. The
     * cached cache-control value and isSuccessful are not carried over.
     */
    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.code = -1;
        builder.body = ResponseBody.EMPTY;
        builder.kind = Kind.DEFAULT;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        builder.headers = HeaderUtils.toBuilder(this.headers);
        builder.body = this.body;
        builder.cacheResponse = this.cacheResponse;
        builder.networkResponse = this.networkResponse;
        builder.priorResponse = this.priorResponse;
        builder.trailers = this.trailers;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.kind = this.kind;
        return builder;
    }

    @Override
    public final String toString() {
        // Reads request.url, so this throws if request is null.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
