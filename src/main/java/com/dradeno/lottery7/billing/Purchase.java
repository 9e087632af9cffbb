package com.dradeno.lottery7.billing;

/**
 * A purchase the store holds: the product id, the purchase data and the store's signature of it. The data and
 * signature are sent to the server, which checks them.
 */
public class Purchase {
    private final String sku;
    private final String data;
    private final String signature;

    Purchase(String sku, String data, String signature) {
        this.sku = sku;
        this.data = data;
        this.signature = signature;
    }

    String getSku() {
        return sku;
    }

    public String getData() {
        return data;
    }

    public String getSignature() {
        return signature;
    }
}
