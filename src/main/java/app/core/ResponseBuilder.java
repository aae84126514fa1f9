/*
 * A mutable holder for a response's parts, set field by field. Only flags is fixed at
 * construction; every other field starts as null or zero until it is assigned.
 */
package app.core;

/** The fields of a response being built or copied. */
public final class ResponseBuilder {
    public final int flags;
    public Request request;
    public Protocol protocol;
    public int code;
    public String message;
    public Handshake handshake;
    public Headers.Builder headers;
    public ResponseBody body;
    public ResponseCacheEntry cacheResponse;
    public Response networkResponse;
    public Response priorResponse;
    public Response trailers;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Exchange exchange;
    public Kind kind;

    public ResponseBuilder(int flags) {
        this.flags = flags;
    }
}
