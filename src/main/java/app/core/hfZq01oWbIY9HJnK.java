package app.core;

import java.util.Arrays;

/** A growable array: C7d4hlg1WL3jul4y8pT holds the elements, PnSrustNInsGX8nqRUyK2ME3VAf how many. */
public final class hfZq01oWbIY9HJnK {
    public Object[] C7d4hlg1WL3jul4y8pT = new Object[16];
    public int PnSrustNInsGX8nqRUyK2ME3VAf;

    /** Inserts the element at index, moving the later ones up. */
    public void BboyXgUOo10wNLCsAxR(int index, Object element) {
        if (PnSrustNInsGX8nqRUyK2ME3VAf == C7d4hlg1WL3jul4y8pT.length) {
            C7d4hlg1WL3jul4y8pT = Arrays.copyOf(C7d4hlg1WL3jul4y8pT, C7d4hlg1WL3jul4y8pT.length * 2);
        }
        System.arraycopy(C7d4hlg1WL3jul4y8pT, index, C7d4hlg1WL3jul4y8pT, index + 1, PnSrustNInsGX8nqRUyK2ME3VAf - index);
        C7d4hlg1WL3jul4y8pT[index] = element;
        PnSrustNInsGX8nqRUyK2ME3VAf++;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < PnSrustNInsGX8nqRUyK2ME3VAf; i++) {
            if (C7d4hlg1WL3jul4y8pT[i] == element) {
                System.arraycopy(C7d4hlg1WL3jul4y8pT, i + 1, C7d4hlg1WL3jul4y8pT, i, PnSrustNInsGX8nqRUyK2ME3VAf - i - 1);
                C7d4hlg1WL3jul4y8pT[--PnSrustNInsGX8nqRUyK2ME3VAf] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(C7d4hlg1WL3jul4y8pT, 0, PnSrustNInsGX8nqRUyK2ME3VAf, null);
        PnSrustNInsGX8nqRUyK2ME3VAf = 0;
    }
}
