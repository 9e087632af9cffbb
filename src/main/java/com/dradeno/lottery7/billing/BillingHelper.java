package com.dradeno.lottery7.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.List;

import playstore.BillingStore;

/**
 * Talks to the store. One query or purchase runs at a time; each operation reports to its listener on the main
 * thread, unless the helper is disposed first.
 */
public class BillingHelper {
    private final Context context;
    private final Handler mainHandler;
    private boolean asyncInProgress = false;

    public BillingHelper(Context context) {
        this.context = context.getApplicationContext();
        mainHandler = new Handler(context.getMainLooper());
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(IabResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result, Purchase purchase);
    }

    public static class AsyncInProgressException extends Exception {
        public AsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * Connects to the store; the result says whether billing is available.
     */
    public void startSetup(final OnSetupFinishedListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IabResult result = BillingStore.isBillingSupported()
                        ? new IabResult(IabResult.RESPONSE_OK, "Setup successful.")
                        : new IabResult(IabResult.RESPONSE_BILLING_UNAVAILABLE, "Billing is unavailable.");
                if (listener != null) {
                    listener.onSetupFinished(result);
                }
            }
        });
    }

    /**
     * Asks the store for the user's purchases and hands them to the listener. Product details are not looked up, so
     * querySkuDetails and the extra product lists are not used.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    final QueryInventoryListener listener) throws AsyncInProgressException {
        startAsync("queryInventory");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = new Inventory();
                IabResult result;
                if (BillingStore.isBillingSupported()) {
                    for (BillingStore.Receipt receipt : BillingStore.getPurchases(context)) {
                        inventory.addPurchase(new Purchase(receipt.sku, receipt.data, receipt.signature));
                    }
                    result = new IabResult(IabResult.RESPONSE_OK, "Inventory refresh successful.");
                } else {
                    result = new IabResult(IabResult.RESPONSE_BILLING_UNAVAILABLE, "Billing is unavailable.");
                }
                endAsync();
                if (listener != null) {
                    listener.onQueryInventoryFinished(result, inventory);
                }
            }
        });
    }

    /**
     * Buys the given product. The store takes no payment on this machine: the purchase succeeds only when the store
     * holds a purchase of the product, and otherwise finishes unpaid with no purchase.
     */
    public void launchPurchaseFlow(Activity activity, final String sku, int requestCode,
                                   final OnPurchaseFinishedListener listener) throws AsyncInProgressException {
        startAsync("launchPurchaseFlow");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Purchase purchase = null;
                for (BillingStore.Receipt receipt : BillingStore.getPurchases(context)) {
                    if (receipt.sku.equals(sku)) {
                        purchase = new Purchase(receipt.sku, receipt.data, receipt.signature);
                    }
                }
                IabResult result = purchase != null
                        ? new IabResult(IabResult.RESPONSE_OK, "Success")
                        : new IabResult(IabResult.RESPONSE_USER_CANCELED, "No payment was made.");
                endAsync();
                if (listener != null) {
                    listener.onPurchaseFinished(result, purchase);
                }
            }
        });
    }

    /**
     * The store opens no screen of its own here, so no activity result belongs to the helper.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Stops the helper: listeners of operations still running are not called.
     */
    public void dispose() {
        mainHandler.removeCallbacksAndMessages(null);
        endAsync();
    }

    private synchronized void startAsync(String operation) throws AsyncInProgressException {
        if (asyncInProgress) {
            throw new AsyncInProgressException("Can't " + operation + " because another operation is in progress.");
        }
        asyncInProgress = true;
    }

    private synchronized void endAsync() {
        asyncInProgress = false;
    }
}
