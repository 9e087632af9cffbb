package com.dradeno.lottery7.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases owned by the user, by product id.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    /**
     * The purchase of the given product, or null when it was not bought.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
