package app.core;

// Builds the inner (0x36) and outer (0x5c) HMAC pads from a shared 64-byte block.
public final class HmacPads {
    /**
     * Both pads are fixed at 64 bytes, and the XOR loop below walks exactly that many.
     */
    public final byte[] innerPad = new byte[64];
    public final byte[] outerPad;

    public HmacPads() {
        this.outerPad = new byte[64];
        if (!new EntropySource(5, false).fill(this.innerPad)) {
            Preconditions.fail("fatal: secure random not available: entropy pool not filled");
            throw null;
        }
        ArrayUtils.copyInto(this.innerPad, this.outerPad, 0, 0, 0, 14);
        // Every byte of both pads is XORed, so the two pads differ in each byte by 0x36 ^ 0x5c =
        // 0x6a.
        for (int i = 0; i < 64; i += 1) {
            byte[] bArr = this.innerPad;
            bArr[i] ^= 0x36;
            bArr = this.outerPad;
            bArr[i] ^= 0x5c;
        }
    }
}
