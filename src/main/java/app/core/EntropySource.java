package app.core;

import java.security.SecureRandom;

/**
 * Fills buffers with bytes from the platform's secure random source.
 */
public final class EntropySource {
    public final int kind;
    public final boolean strong;

    public EntropySource(int kind, boolean strong) {
        this.kind = kind;
        this.strong = strong;
    }

    /** Fills buffer with random bytes; false when no secure random source is available. */
    public boolean fill(byte[] buffer) {
        try {
            SecureRandom random = strong ? SecureRandom.getInstanceStrong() : new SecureRandom();
            random.nextBytes(buffer);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
