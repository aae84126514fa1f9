// Stand-in for the Play Billing client's PurchaseHistoryRecord (com.android.billingclient:billing);
// billing is a store service that is not rebuilt here. A past purchase as the JSON the store sent.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return this.originalJson;
    }

    public String getSignature() {
        return this.signature;
    }

    public List<String> getProducts() {
        return Purchase.ProductIds.of(this.json);
    }
}
