package app.core;

/** The HTTP protocols a connection may speak, by their ALPN ids. */
public enum WireProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    public final String id;

    WireProtocol(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
