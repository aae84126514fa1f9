/*
 * Immutable pairing of one DataSource with one RequestScope, both set at construction.
 */
package app.core;

public final class RequestPair {

    public final DataSource first;
    public final RequestScope scope;

    public RequestPair(DataSource first, RequestScope scope) {
        this.first = first;
        this.scope = scope;
    }
}
