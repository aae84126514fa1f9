package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Continuation and range helpers. */
public final class dXPjpnULstQC8PzwkT8U2Zro2R1 {
    private dXPjpnULstQC8PzwkT8U2Zro2R1() {
    }

    /** The continuation as its dispatcher resumes it. */
    public static kotlin.coroutines.Continuation<Object> w9NipclW5gTAYCQ4PaHU3Zjjgx4(Object continuation) {
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) continuation;
        return IntrinsicsKt.intercepted(c);
    }

    /** The indices from start up to, not including, end. */
    public static Range l88omEeOk3H9E3flfQYPuwsN(int start, int end) {
        return new Range(start, end - 1);
    }

    /** Indices from C7d4hlg1WL3jul4y8pT to qeIFh12hnXeyDz9El, both included; empty when the last is lower. */
    public static final class Range {
        public final int C7d4hlg1WL3jul4y8pT;
        public final int qeIFh12hnXeyDz9El;

        public Range(int first, int last) {
            this.C7d4hlg1WL3jul4y8pT = first;
            this.qeIFh12hnXeyDz9El = last;
        }
    }
}
