package app.core;

import kotlin.jvm.functions.Function2;

/** A two-argument function whose call is named JtN2tMgxj65; invoke is the same call. */
public interface IgCVJFWZaqzlK70bzuPOwSIusWF<P1, P2, R> extends Function2<P1, P2, R> {
    R JtN2tMgxj65(P1 p1, P2 p2);
}
