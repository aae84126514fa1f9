package app.core;

/** Builds the parameters of one product of a billing flow: the product and the offer token. */
public final class ParamsBuilder {
    public final int kind;
    public final boolean flag;
    public Object productDetails;
    public Object offerToken;

    public ParamsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
