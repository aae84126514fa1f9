/*
 * Value item that wraps one URL string. Equality, hashing and toString all derive from url alone,
 * so two instances with the same URL behave as the same map key.
 */
package app.core;

public final class UrlAnnotation implements Item {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlAnnotation) {
                UrlAnnotation urlAnnotation = (UrlAnnotation) other;
                String str = urlAnnotation.url;
                // A null url in this instance throws NullPointerException here and in hashCode.
                if (this.url.equals(str)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendStringAndChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
