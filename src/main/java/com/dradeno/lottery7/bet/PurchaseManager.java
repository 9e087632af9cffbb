/*
 * Sends in-app purchases from the billing library to the app's backend and rechecks owned items.
 * checkPurchase and checkPurchaseWithCallback query the billing inventory and pick one product.
 * They pass it to recordPurchase or recordPurchaseWithCallback, and both of those go through
 * postPurchase on a background thread. After that the signed-in profile is refreshed through
 * AuthSessionManager. checkPurchase runs only until a successful query sets a flag in the
 * PURCHASE_PREF preferences, while checkPurchaseWithCallback queries every time and reports an
 * outcome.
 */
package com.dradeno.lottery7.bet;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.common.concurrent.AsyncRunner;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.billing.BillingHelper;
import com.dradeno.lottery7.billing.IabResult;
import com.dradeno.lottery7.billing.Inventory;
import com.dradeno.lottery7.billing.Purchase;
import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.model.SignedPayload;
import com.dradeno.lottery7.network.ApiClient;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles registering purchases for the app.
 */
public class PurchaseManager {
    private static PurchaseManager instance;

    private PurchaseManager() { }

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }

        return instance;
    }

    /**
     * Records the purchase to the given API endpoint.
     */
    private void postPurchase(final Purchase purchase, final String endpoint, @Nullable final ResultCallback<Boolean> callback) {
        // Turns the server reply into the caller's boolean: true for any non-null response, false
        // when there is no signed-in user or no response.
        final SettingsHolder<String> holder = new SettingsHolder<String>() {
            @Override
            protected void onValue(@Nullable String value) {
                if (callback != null) {
                    callback.onResult(value != null);
                }
            }
        };

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                // Without a signed-in user nothing is sent and the callback receives false.
                if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                    SignedPayload signedPayload = new SignedPayload(AuthSessionManager.getInstance().getCurrentUser().getUid(), purchase.getData(), purchase.getSignature());

                    // The same uid, purchase data and signature go both into the JSON body and
                    // into the query parameters, along with the user's auth token.
                    List<AbstractMap.SimpleEntry<String, String>> queryParams = new ArrayList<>();
                    if (AuthSessionManager.getInstance().getCurrentUser() != null) {
                        queryParams.add(new AbstractMap.SimpleEntry<>("uid", AuthSessionManager.getInstance().getCurrentUser().getUid()));
                        queryParams.add(new AbstractMap.SimpleEntry<>("data", purchase.getData()));
                        queryParams.add(new AbstractMap.SimpleEntry<>("signature", purchase.getSignature()));
                        queryParams.add(new AbstractMap.SimpleEntry<>("auth_token", AuthSessionManager.getInstance().getCurrentUser().getAuthToken()));
                    }

                    String response = ApiClient.request(endpoint, ApiClient.HttpMethod.POST, queryParams, signedPayload.toJson(), String.class, holder);
                    holder.onResult(response);
                } else {
                    holder.onResult(null);
                }
            }
        });
    }

    /**
     * Records a purchase.
     */
    public void recordPurchase(Purchase purchase) {
        // Posts to the "purchase" endpoint with no callback, so the outcome is never reported.
        postPurchase(purchase, "purchase", null);
    }

    /**
     * Records a purchase and calls the given callback when finished.
     */
    public void recordPurchaseWithCallback(Purchase purchase, @Nullable final ResultCallback<Boolean> callback) {
        // Posts to the separate "purchase2" endpoint; the callback gets true only when the server
        // returned a body.
        postPurchase(purchase, "purchase2", callback);
    }

    /**
     * Queries the inventory once and records an existing annual purchase.
     */
    public void checkPurchase(BillingHelper billingHelper) {
        SharedPreferences prefs = Lottery7App.getInstance().getPreferences("PURCHASE_PREF");
        // The flag is set only after a successful inventory query. A failed query, or one blocked
        // because another is in progress, leaves the flag false, so the check runs again on the
        // next call.
        boolean checked = prefs.getBoolean("PURCHASE_CHECKED2", false);
        if (!checked) {
            LogUtils.logError("PurchaseManager", "checkPurchase");

            if (billingHelper != null) {
                try {
                    billingHelper.queryInventoryAsync(true, null, null, new BillingHelper.QueryInventoryListener() {
                        @Override
                        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

                            LogUtils.logError("PurchaseManager", "onQueryInventoryFinished " + result.getMessage() + " " + result.getResponse());
                            if (result.isSuccess()) {
                                // Only the product with id "anualidad_2" is looked for here; any
                                // other owned item is ignored.
                                Purchase purchase = inventory.getPurchase("anualidad_2");

                                if (purchase != null) {
                                    recordPurchase(purchase);
                                }

                                Lottery7App.getInstance().getPreferences("PURCHASE_PREF").edit()
                                        .putBoolean("PURCHASE_CHECKED2", true).apply();

                                // The profile is refreshed even when no purchase was found, and
                                // nothing is reported back to a caller.
                                AuthSessionManager.getInstance().refreshProfile(null);
                            }
                        }
                    });
                } catch (BillingHelper.AsyncInProgressException e) {
                    LogUtils.printException(e);
                }
            }
        }
    }

    /**
     * Queries the inventory for the pro purchase, records it and refreshes the premium status.
     */
    public void checkPurchaseWithCallback(BillingHelper billingHelper, @Nullable final ResultCallback<Boolean> callback) {
        // Unlike checkPurchase, there is no one-time flag here, so the inventory is queried on
        // every call, and every failure path ends with the callback receiving false.
        LogUtils.logError("PurchaseManager", "checkPurchase2");

        if (billingHelper != null) {
            try {
                billingHelper.queryInventoryAsync(true, null, null, new BillingHelper.QueryInventoryListener() {
                    @Override
                    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

                        LogUtils.logError("PurchaseManager", "onQueryInventoryFinished2 " + result.getMessage() + " " + result.getResponse());
                        if (result.isSuccess()) {
                            Purchase purchase = inventory.getPurchase("recomendaciones_pro");

                            if (purchase != null) {
                                // The recording result is ignored: whether or not the post
                                // succeeded, the profile is refreshed, and the caller's callback
                                // receives the outcome of that refresh instead.
                                recordPurchaseWithCallback(purchase, new SettingsHolder<Boolean>() {
                                    @Override
                                    protected void onValue(@Nullable Boolean value) {
                                        handleResult(value);
                                    }

                                    protected void handleResult(@Nullable Boolean result) {
                                        AuthSessionManager.getInstance().refreshProfile(callback);
                                    }
                                });
                            } else {
                                if (callback != null) {
                                    callback.onResult(false);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception from starting the query, including a query that is already
                // running, is logged and reported as false.
                LogUtils.printException(e);
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
