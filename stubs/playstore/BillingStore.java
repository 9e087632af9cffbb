// Stand-in for the Play Store's in-app billing service (not served by any registry): answers unpaid; only a test's own recordPurchase call adds a purchase.
package playstore;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingStore {
    /** The device's store data, kept apart from the app's own settings. */
    private static final String PURCHASES = "playstore_purchases";

    private BillingStore() {
    }

    /** A purchase as the store returns it: the product, the signed purchase data and its signature. */
    public static class Receipt {
        public final String sku;
        public final String data;
        public final String signature;

        Receipt(String sku, String data, String signature) {
            this.sku = sku;
            this.data = data;
            this.signature = signature;
        }
    }

    /** The stand-in store is always reachable on this machine. */
    public static boolean isBillingSupported() {
        return true;
    }

    /** The purchases the store holds; none unless a test recorded one. */
    public static List<Receipt> getPurchases(Context context) {
        List<Receipt> receipts = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences(context).getAll().entrySet()) {
            try {
                JSONObject receipt = new JSONObject((String) entry.getValue());
                receipts.add(new Receipt(entry.getKey(), receipt.getString("data"), receipt.getString("signature")));
            } catch (JSONException e) {
                // not a receipt this store wrote
            }
        }
        return receipts;
    }

    /** For tests only: records a purchase of the given product. */
    public static void recordPurchase(Context context, String sku, String data, String signature) {
        try {
            JSONObject receipt = new JSONObject();
            receipt.put("data", data);
            receipt.put("signature", signature);
            preferences(context).edit().putString(sku, receipt.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PURCHASES, Context.MODE_PRIVATE);
    }
}
