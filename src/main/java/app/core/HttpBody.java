package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The body of a server response: its bytes and the charset its text is in. */
public final class HttpBody {
    public final byte[] bytes;
    public final Charset charset;

    public HttpBody(byte[] bytes, Charset charset) {
        this.bytes = bytes;
        this.charset = charset != null ? charset : StandardCharsets.UTF_8;
    }

    public String string() {
        return new String(bytes, charset);
    }
}
