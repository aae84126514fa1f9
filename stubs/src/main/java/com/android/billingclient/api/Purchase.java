// Stand-in for the Play Billing client's Purchase (com.android.billingclient:billing);
// billing is a store service that is not rebuilt here. A purchase as the JSON the store sent;
// this build makes no purchases, so none is ever created.
package com.android.billingclient.api;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** The order id, or null when the JSON has none or an empty one. */
    public String getOrderId() {
        String orderId = this.json.optString("orderId");
        return TextUtils.isEmpty(orderId) ? null : orderId;
    }

    public List<String> getProducts() {
        return ProductIds.of(this.json);
    }

    static final class ProductIds {
        private ProductIds() {
        }

        /** "productIds" when present (nothing if it is not an array), else "productId". */
        static List<String> of(JSONObject json) {
            ArrayList<String> productIds = new ArrayList<>();
            if (json.has("productIds")) {
                JSONArray array = json.optJSONArray("productIds");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        productIds.add(array.optString(i));
                    }
                }
            } else if (json.has("productId")) {
                productIds.add(json.optString("productId"));
            }
            return productIds;
        }
    }
}
