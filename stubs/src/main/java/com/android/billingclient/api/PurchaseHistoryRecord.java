// Stand-in for the Play Billing client's PurchaseHistoryRecord (com.android.billingclient:billing);
// billing is a store service that is not rebuilt here. A past purchase as the JSON the store sent.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        return Purchase.ProductIds.of(this.json);
    }
}
