package app.core;

import java.util.ArrayList;
import java.util.List;

/** The parameters of a billing flow: the products to buy and, for a replacement, the purchase it replaces. */
public final class FlowParams {
    public boolean packageNamePresent;
    public UpdateParams updateParams;
    public ArrayList<Object> skuDetails;
    public List<ProductParams> productParamsList;
}
